/*
 * Holds one bag line as an immutable value; stock quantity, attribute id and chosen size may be
 * null.
 */
package com.mobile.pomeloman.domain.model

data class BagItem(
    val productId: Long,
    val name: String,
    val stockQuantity: Int?,
    val image: String,
    val price: Double,
    val priceFormatted: String,
    val quantity: Int,
    val selected: Boolean,
    val isSoldOut: Boolean,
    val sizes: List<Size>,
    val idProductAttribute: Long?,
    val size: String?,
)
