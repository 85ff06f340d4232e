/*
 * Pairs an access token with a refresh token, and either of them may be null.
 */
package com.mobile.pomeloman.data.api.json

data class JsonRefreshTokenResponse(
    val access_token: String?,
    val refresh_token: String?
)
