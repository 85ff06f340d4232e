/*
 * Converts a JSON feed image into a domain FeedImage, replacing missing text with empty strings
 * and a missing destination with 0, and mapping nested list items through the injected item
 * mapper.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonFeedImage
import com.mobile.pomeloman.domain.model.FeedImage

class FeedImageMapper(private val feedCategoryProductMapper: FeedListItemMapper) :
    Mapper<JsonFeedImage, FeedImage> {
    override fun map(model: JsonFeedImage): FeedImage {
        return FeedImage(
            imageUrl = model.image_url ?: "",
            destinationId = model.destination_id ?: 0L,
            name = model.name ?: "",
            products = feedCategoryProductMapper.mapAll(model.list?.items)
        )
    }
}
