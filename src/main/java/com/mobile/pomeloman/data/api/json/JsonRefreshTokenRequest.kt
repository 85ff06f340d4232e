/*
 * Wraps one non-nullable refresh token, the only value this request carries.
 */
package com.mobile.pomeloman.data.api.json

data class JsonRefreshTokenRequest(
    val refresh_token: String
)
