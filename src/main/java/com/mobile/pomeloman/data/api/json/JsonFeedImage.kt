/*
 * Pairs an image URL with a destination id, a name and an optional nested list.
 */
package com.mobile.pomeloman.data.api.json

data class JsonFeedImage(
    val image_url: String?,
    val destination_id: Long?,
    val name: String?,
    val list: JsonFeedList?
)
