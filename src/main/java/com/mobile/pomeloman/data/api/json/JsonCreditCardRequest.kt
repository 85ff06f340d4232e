/*
 * Wraps a single required card token string.
 */
package com.mobile.pomeloman.data.api.json

data class JsonCreditCardRequest(
    val card_token: String
)
