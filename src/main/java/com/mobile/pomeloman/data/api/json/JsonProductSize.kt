/*
 * Describes one product size with its stock flags, quantity and measurements; every field may be
 * null.
 */
package com.mobile.pomeloman.data.api.json

data class JsonProductSize(
    val id_product_attribute: Long?,
    val is_sold_out: Boolean?,
    val is_low_stock: Boolean?,
    val id_attribute: Long?,
    val size: String?,
    val quantity: Long?,
    val measurement: List<JsonMeasurement>?
)
