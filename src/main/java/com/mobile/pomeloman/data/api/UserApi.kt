/*
 * Fetches the current user's profile from v1/me as a JsonUser.
 */
package com.mobile.pomeloman.data.api

import com.mobile.pomeloman.data.api.json.JsonUser

import io.reactivex.Single

import retrofit2.http.GET

interface UserApi {

    @GET("v1/me")
    fun getUser(): Single<JsonUser>
}
