/*
 * Carries a required token plus optional registration data, which defaults to null when omitted.
 */
package com.mobile.pomeloman.data.api.json

data class JsonLoginRequest(
    val token: String,
    val registration_data: JsonRegistrationData? = null,
)
