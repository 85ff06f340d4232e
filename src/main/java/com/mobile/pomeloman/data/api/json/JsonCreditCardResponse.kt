/*
 * Wraps the list of credit cards; the list itself may be null.
 */
package com.mobile.pomeloman.data.api.json

data class JsonCreditCardResponse(
    val credit_cards: List<JsonCreditCard>?
)
