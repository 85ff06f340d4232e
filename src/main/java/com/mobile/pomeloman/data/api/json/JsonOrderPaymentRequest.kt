/*
 * Carries a payment token, which unlike the order types is non-null.
 */
package com.mobile.pomeloman.data.api.json

data class JsonOrderPaymentRequest(val payment_token: String)
