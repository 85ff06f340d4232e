/*
 * Links a product id and an image id to an image URL; equality compares all three fields.
 */
package com.mobile.pomeloman.domain.model

data class ProductColor(
    val idProduct: Long,
    val idImage: Long,
    val imageUrl: String
)
