/*
 * Passes each call through and returns 2xx responses unchanged. Any other response is replaced by
 * a thrown exception.
 */
package com.mobile.pomeloman.data.api.interceptor

import com.google.gson.Gson
import com.mobile.pomeloman.data.api.exception.ApiErrorException
import com.mobile.pomeloman.data.api.exception.ApiException
import com.mobile.pomeloman.data.api.json.JsonError

import okhttp3.Interceptor
import okhttp3.Response

// Turns unsuccessful responses into API exceptions
class ErrorInterceptor(private val gson: Gson) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // isSuccessful covers codes 200 to 299.
        if (response.isSuccessful) {
            return response
        }

        val error = try {
            // A null body makes fromJson return null, and the throw is then caught below. Any
            // parse failure also ends as a bare ApiException with no message.
            gson.fromJson(response.body()?.string(), JsonError::class.java) ?: throw ApiException()
        } catch (e: Exception) {
            throw ApiException()
        }

        // For example, a 404 with a JSON error body becomes an ApiErrorException holding its
        // fields.
        throw ApiErrorException(error.code, error.statusCode, error.message)
    }
}
