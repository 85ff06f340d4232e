/*
 * Holds one size option in which every field, including the measurement list, is nullable, so
 * readers must handle null for each.
 */
package com.mobile.pomeloman.domain.model

data class ProductSize(
    val idProductAttribute: Long?,
    val isSoldOut: Boolean?,
    val isLowStock: Boolean?,
    val idAttribute: Long?,
    val size: String?,
    val quantity: Long?,
    val measurement: List<Measurement>?
)
