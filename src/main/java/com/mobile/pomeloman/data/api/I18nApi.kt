/*
 * Fetches translated strings as a raw Response, keeping status and headers and leaving the body
 * unparsed.
 */
package com.mobile.pomeloman.data.api

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET

interface I18nApi {

    @GET("v1/i18n/strings")
    fun getStrings(): Single<Response<ResponseBody>>
}
