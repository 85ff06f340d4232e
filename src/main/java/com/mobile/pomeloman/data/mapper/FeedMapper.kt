/*
 * Converts a JSON feed into a domain Feed by picking a card layout from the type string, mapping
 * the optional call-to-action and the images through injected mappers, and filling missing text
 * with empty strings.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonFeed
import com.mobile.pomeloman.domain.model.Feed
import com.mobile.pomeloman.domain.model.FeedCta
import com.mobile.pomeloman.domain.model.FeedType

class FeedMapper(
    private val feedImageMapper: FeedImageMapper,
    private val feedCtaMapper: FeedCtaMapper
) : Mapper<JsonFeed, Feed> {
    override fun map(model: JsonFeed): Feed {
        // Unknown or null type strings fall back to CARD_1, the same layout as "full-image".
        val feedType = when (model.type) {
            "full-image" -> FeedType.CARD_1
            "3-4th-image" -> FeedType.CARD_2
            "1-2nd-carousel" -> FeedType.CARD_3
            "2-3rd-image" -> FeedType.CARD_4
            "full-image_mini-carousel" -> FeedType.CARD_5
            "4-tiles" -> FeedType.CARD_6
            else -> FeedType.CARD_1
        }
        val cta: FeedCta? = model.cta?.let { feedCtaMapper.map(it) }
        // Without a feed_id, the id is the JSON object's hashCode widened to Long.
        return Feed(
            id = model.feed_id ?: model.hashCode().toLong(),
            type = feedType,
            title = model.title ?: "",
            subtitle = model.subtitle ?: "",
            images = feedImageMapper.mapAll(model.images),
            cta = cta
        )
    }
}
