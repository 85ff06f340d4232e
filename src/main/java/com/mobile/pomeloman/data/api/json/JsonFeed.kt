/*
 * Holds one feed entry (id, type, title, subtitle, images and call-to-action); only feed_id can be
 * reassigned.
 */
package com.mobile.pomeloman.data.api.json

data class JsonFeed(
    var feed_id: Long?,
    val type: String?,
    val title: String?,
    val subtitle: String?,
    val images: List<JsonFeedImage>?,
    val cta: JsonFeedCta?
)
