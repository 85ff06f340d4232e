/*
 * Describes one order line item; prices come both as numbers and as preformatted strings, all
 * nullable.
 */
package com.mobile.pomeloman.data.api.json

data class JsonOrderDetails(
    val product_quantity: Int?,
    val product_name: String?,
    val total_price: Double?,
    val unit_price: Double?,
    val product_id: Long?,
    val cover_image: String?,
    val total_price_formatted: String?,
    val unit_price_formatted: String?,
    val size: String?
)
