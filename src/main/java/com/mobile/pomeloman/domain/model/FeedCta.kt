/*
 * Call to action on a feed card: its kind, title text and a string value.
 */
package com.mobile.pomeloman.domain.model

data class FeedCta(
    val type: FeedCtaType,
    val title: String,
    val value: String
)
