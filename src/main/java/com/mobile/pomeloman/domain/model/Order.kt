package com.mobile.pomeloman.domain.model

import java.util.Date

/**
 * orderTimestamp may be null; currentStatus is held separately from the statusTracking list.
 */
data class Order(
    val orderId: Long,
    val orderReference: String,
    val orderTimestamp: Date?,
    val payment: String,
    val currentStatus: OrderStatus,
    val address: OrderAddress,
    val orderDetails: List<OrderDetails>,
    val summary: OrderSummary,
    val statusTracking: List<OrderStatus>
)
