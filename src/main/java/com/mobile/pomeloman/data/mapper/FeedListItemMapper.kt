/*
 * Maps a feed list item to the same CategoryProduct type that category listings use.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonFeedListItem
import com.mobile.pomeloman.domain.model.CategoryProduct

class FeedListItemMapper : Mapper<JsonFeedListItem, CategoryProduct> {

    override fun map(model: JsonFeedListItem): CategoryProduct {
        // isSoldOut is set to false whatever the input. A missing id, name, cover or price falls
        // back to 0 or an empty string.
        return CategoryProduct(
            id = model.product_id ?: 0,
            name = model.name ?: "",
            image = model.images?.cover ?: "",
            priceFormatted = model.price_formatted ?: "",
            isSoldOut = false
        )
    }
}
