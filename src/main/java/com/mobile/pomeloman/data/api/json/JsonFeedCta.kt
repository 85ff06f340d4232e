/*
 * Describes a call-to-action by its type, title and value, each of which may be null.
 */
package com.mobile.pomeloman.data.api.json

data class JsonFeedCta(
    val type: String?,
    val title: String?,
    val value: String?
)
