/*
 * Models one order, nesting status, address, line-item and summary types.
 */
package com.mobile.pomeloman.data.api.json

/**
 * Every property is nullable, so readers must handle absent values.
 */
data class JsonOrder(
    val id_order: Long?,
    val order_reference: String?,
    val order_timestamp: String?,
    val payment: String?,
    val current_status: JsonOrderStatus?,
    val address: JsonOrderAddress?,
    val order_details: List<JsonOrderDetails>?,
    val summary: JsonOrderSummary?,
    val status_tracking: List<JsonOrderStatus>?
)
