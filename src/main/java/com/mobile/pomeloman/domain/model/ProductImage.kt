/*
 * Holds one image's id, position and URL as an immutable value with structural equality.
 */
package com.mobile.pomeloman.domain.model

data class ProductImage(
    val id: Long,
    val position: Long,
    val url: String
)
