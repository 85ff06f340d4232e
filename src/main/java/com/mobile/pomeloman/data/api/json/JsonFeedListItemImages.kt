/*
 * Holds the cover and hover image strings for one list item; either may be null.
 */
package com.mobile.pomeloman.data.api.json

data class JsonFeedListItemImages(
    val cover: String?,
    val hover: String?
)
