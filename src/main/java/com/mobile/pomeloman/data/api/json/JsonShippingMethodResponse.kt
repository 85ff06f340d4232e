/*
 * Wraps the shipping method list, which may itself be null as well as empty.
 */
package com.mobile.pomeloman.data.api.json

data class JsonShippingMethodResponse(
    val shipping_methods: List<JsonShippingMethod>?
)
