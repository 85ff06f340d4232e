/*
 * A single feed card: its layout type, texts, images and a nullable call to action.
 */
package com.mobile.pomeloman.domain.model

data class Feed(
    val id: Long,
    val type: FeedType,
    val title: String,
    val subtitle: String,
    val images: List<FeedImage>,
    val cta: FeedCta?
)
