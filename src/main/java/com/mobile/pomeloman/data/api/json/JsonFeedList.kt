/*
 * Groups list items under one type string; either the type or the items may be null.
 */
package com.mobile.pomeloman.data.api.json

data class JsonFeedList(
    val type: String?,
    val items: List<JsonFeedListItem>?
)
