/*
 * Describes one saved card by its payment token, type, name, default flag, last four digits and
 * expiration, all nullable.
 */
package com.mobile.pomeloman.data.api.json

data class JsonCreditCard(
    val payment_token: String?,
    val type: String?,
    val name: String?,
    val is_default: Boolean?,
    val last_4_digits: String?,
    val expiration: String?
)
