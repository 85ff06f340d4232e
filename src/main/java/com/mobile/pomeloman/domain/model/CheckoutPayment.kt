/*
 * Payment outcome as an immutable pair of a status and a message string.
 */
package com.mobile.pomeloman.domain.model

data class CheckoutPayment(
    val status: CheckoutPaymentStatus,
    val message: String,
)
