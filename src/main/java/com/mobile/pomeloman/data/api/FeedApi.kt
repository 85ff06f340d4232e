/*
 * Declares a single endpoint that fetches the feed as a JsonFeedResponse.
 */
package com.mobile.pomeloman.data.api

import com.mobile.pomeloman.data.api.json.JsonFeedResponse

import io.reactivex.Single

import retrofit2.http.GET

interface FeedApi {

    @GET("v1/feeds")
    fun getFeed(): Single<JsonFeedResponse>
}
