/*
 * Holds one product size option; every field is nullable.
 */
package com.mobile.pomeloman.domain.model

data class Size(
    val idProductAttribute: Long?,
    val size: String?,
    val isSoldOut: Boolean?,
    val isCurrent: Boolean?
)
