/*
 * Summarizes one past order for a list view, together with its current status.
 */
package com.mobile.pomeloman.domain.model

data class OrderHistoryItem(
    val orderId: Long,
    val reference: String,
    val numberOfItems: Int,
    val totalPrice: Double,
    val totalPriceFormatted: String,
    val coverImage: String,
    val currentStatus: OrderStatus
)
