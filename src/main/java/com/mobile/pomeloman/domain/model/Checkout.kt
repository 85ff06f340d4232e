/*
 * Pairs a payment result with its order as one immutable checkout value.
 */
package com.mobile.pomeloman.domain.model

data class Checkout(
    val payment: CheckoutPayment,
    val order: Order,
)
