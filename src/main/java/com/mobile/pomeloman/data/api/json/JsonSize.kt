/*
 * Holds one size entry with sold-out and is_current flags; every field may be null.
 */
package com.mobile.pomeloman.data.api.json

data class JsonSize(
    val id_product_attribute: Long?,
    val size: String?,
    val is_sold_out: Boolean?,
    val is_current: Boolean?
)
