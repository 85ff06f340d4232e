/*
 * Describes one shipping option: its token, name, delivery estimate and fee as text, each
 * nullable.
 */
package com.mobile.pomeloman.data.api.json

data class JsonShippingMethod(
    val shipping_token: String?,
    val name: String?,
    val estimate_delivery: String?,
    val shipping_fee_formatted: String?
)
