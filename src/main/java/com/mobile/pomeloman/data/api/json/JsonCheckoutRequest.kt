/*
 * Carries the shipping and payment tokens for checkout; both are required, non-null strings.
 */
package com.mobile.pomeloman.data.api.json

data class JsonCheckoutRequest(
    val shipping_token: String,
    val payment_token: String
)
