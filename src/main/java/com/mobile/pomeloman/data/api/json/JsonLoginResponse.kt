/*
 * Returns access and refresh tokens with customer data, all nullable, so each needs a null check.
 */
package com.mobile.pomeloman.data.api.json

data class JsonLoginResponse(
    val access_token: String?,
    val refresh_token: String?,
    val customer: JsonCustomer?,
)
