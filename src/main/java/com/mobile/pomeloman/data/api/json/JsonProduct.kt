/*
 * Product record with price, stock and size flags plus nested image, color, feature and size
 * lists.
 */
package com.mobile.pomeloman.data.api.json

data class JsonProduct(
    val id_product: Long?,
    val name: String?,
    val description: String?,
    val price: Double?,
    val price_formatted: String?,
    val id_product_attribute: Long?,
    val id_attribute: Long?,
    val size: String?,
    val quantity: Long?,
    val is_sold_out: Boolean?,
    val is_low_stock: Boolean?,
    val has_no_size: Boolean?,
    val need_measurement: Boolean?,
    val images: List<JsonProductImage>?,
    val product_colors: List<JsonProductColor>?,
    val features: List<JsonProductFeature>?,
    val sizes: List<JsonProductSize>,
)
