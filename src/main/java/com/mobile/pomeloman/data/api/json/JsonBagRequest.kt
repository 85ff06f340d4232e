/*
 * Carries one nullable shipping method id, the only field of a bag request.
 */
package com.mobile.pomeloman.data.api.json

data class JsonBagRequest(
    val shipping_method_id: Long?
)
