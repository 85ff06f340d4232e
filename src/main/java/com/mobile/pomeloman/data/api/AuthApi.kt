/*
 * Declares the two token endpoints. login posts to the firebase authentication path, and
 * refreshToken posts a refresh request, each returning its own response type.
 */
package com.mobile.pomeloman.data.api

import com.mobile.pomeloman.data.api.json.JsonLoginRequest
import com.mobile.pomeloman.data.api.json.JsonLoginResponse
import com.mobile.pomeloman.data.api.json.JsonRefreshTokenRequest
import com.mobile.pomeloman.data.api.json.JsonRefreshTokenResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {

    @POST("v1/authentications/firebase")
    fun login(@Body request: JsonLoginRequest): Single<JsonLoginResponse>

    @POST("v1/authentications/refresh-token")
    fun refreshToken(@Body request: JsonRefreshTokenRequest): Single<JsonRefreshTokenResponse>
}
