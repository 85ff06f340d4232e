/*
 * Holds one product line of an order, keeping each raw price next to the display string supplied
 * for it.
 */
package com.mobile.pomeloman.domain.model

data class OrderDetails(
    val productQuantity: Int,
    val productName: String,
    val totalPrice: Double,
    val unitPrice: Double,
    val productId: Long,
    val coverImage: String,
    val totalPriceFormatted: String,
    val unitPriceFormatted: String,
    val size: String,
)
