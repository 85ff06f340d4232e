/*
 * Combines a payment status and an order; either part may be null.
 */
package com.mobile.pomeloman.data.api.json

data class JsonCheckoutResponse(
    val payment: JsonCheckoutPaymentStatus?,
    val order: JsonOrder?
)
