/*
 * Defines the order record, built from status, address, item details, a summary and status
 * tracking, plus a shared empty placeholder order.
 */
package com.mobile.pomeloman.domain.model

import java.util.Date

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


/**
 * Shared placeholder with zero and null values, empty strings, zero amounts and empty lists, so
 * every field is filled without real order data.
 */
val EMPTY_ORDER = Order(
    0L,
    "",
    null,
    "",
    OrderStatus(0L, null, "", ""),
    OrderAddress(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    ),
    emptyList(),
    OrderSummary(
        subtotal = OrderSummaryDetails(0.0, ""),
        shippingFee = OrderSummaryDetails(0.0, ""),
        total = OrderSummaryDetails(0.0, "")
    ),
    emptyList()
)
