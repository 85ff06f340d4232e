/*
 * Product summary whose price is kept only as preformatted text, next to a sold-out flag.
 */
package com.mobile.pomeloman.domain.model

data class CategoryProduct(
    val id: Long,
    val name: String,
    val image: String,
    val priceFormatted: String,
    val isSoldOut: Boolean,
)
