/*
 * Describes an order status; its checks compare against fixed numeric codes.
 */
package com.mobile.pomeloman.domain.model

import java.util.Date

data class OrderStatus(
    val code: Long,
    val timestamp: Date?,
    val name: String,
    val i18n: String,
) {
    fun isPaymentError(): Boolean = code == 8L
    /**
     * Four codes count as cancelled, and the payment-error code is not among them.
     */
    fun isCancelled(): Boolean = code == 6L || code == 18L || code == 14L || code == 28L
    /**
     * Depends only on whether a timestamp is present, not on the code.
     */
    fun isActive(): Boolean = timestamp != null
}
