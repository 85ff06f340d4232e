/*
 * Pairs a payment status string with an error message; either may be null.
 */
package com.mobile.pomeloman.data.api.json

data class JsonCheckoutPaymentStatus(
    val status: String?,
    val error_message: String?
)
