/*
 * Rewrites every outgoing request to carry language, bearer authorization and platform headers,
 * reading the preferences afresh on each call so new values apply to the next request.
 */
package com.mobile.pomeloman.data.api.interceptor

import com.mobile.pomeloman.data.local.preferences.AppPreferences

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(private val prefs: AppPreferences) : Interceptor {

    companion object {
        private const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_PLATFORM = "x-platform"
    }

    /**
     * header() replaces any same-named value already on the request. These three therefore
     * override anything set earlier for them.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // Thai when the app language is Thai, English (Thailand) otherwise
        val request = chain.request().newBuilder()
                .header(HEADER_ACCEPT_LANGUAGE, if (prefs.language == "th") "th" else "en-th")
                .header(HEADER_AUTHORIZATION, "bearer ${prefs.token}")
                .header(HEADER_PLATFORM, "Android 0.9.34")
                .build()

        // Only the rebuilt request is sent on, never the original.
        return chain.proceed(request)
    }
}
