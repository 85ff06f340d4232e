/*
 * Wraps the list of feeds; a null list is distinct from an empty one, so callers check both.
 */
package com.mobile.pomeloman.data.api.json

data class JsonFeedResponse(
    val feeds: List<JsonFeed>?
)
