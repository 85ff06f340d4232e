/*
 * Turns a feed response into a list of domain feeds, skipping null entries; a null feeds list
 * gives an empty list.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonFeedResponse
import com.mobile.pomeloman.domain.model.Feed

class FeedResponseMapper(private val feedMapper: FeedMapper) :
    Mapper<JsonFeedResponse, List<Feed>> {
    override fun map(model: JsonFeedResponse): List<Feed> {
        return feedMapper.mapAll(model.feeds)
    }

}
