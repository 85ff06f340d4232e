/*
 * Describes one listed product with its ids, name, numeric and formatted price, and two image
 * sources: a cover/hover pair and a single URL.
 */
package com.mobile.pomeloman.data.api.json

data class JsonFeedListItem(
    val product_id: Long?,
    val category_id: Long?,
    val name: String?,
    val price: Long?,
    val price_formatted: String?,
    val images: JsonFeedListItemImages?,
    val image_url: String?
)
