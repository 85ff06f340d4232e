/*
 * Summarizes one past order, sharing JsonOrderStatus with JsonOrder; all fields are nullable.
 */
package com.mobile.pomeloman.data.api.json

data class JsonOrderHistoryItem(
    val id_order: Long?,
    val reference: String?,
    val number_of_items: Int?,
    val total_price: Double?,
    val total_price_formatted: String?,
    val cover_image: String?,
    val current_status: JsonOrderStatus?
)
