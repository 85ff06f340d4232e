/*
 * Loads the feed from the feed API and maps the whole response into a list of Feed with a single
 * mapper call. No store or cache is involved, so each subscription makes a new request.
 */
package com.mobile.pomeloman.data.repository

import com.mobile.pomeloman.data.api.FeedApi
import com.mobile.pomeloman.data.mapper.FeedResponseMapper
import com.mobile.pomeloman.domain.model.Feed
import com.mobile.pomeloman.domain.repository.FeedRepository
import io.reactivex.Single

class FeedRepositoryImpl(
    private val feedApi: FeedApi,
    private val feedResponseMapper: FeedResponseMapper
) : FeedRepository {

    override fun getFeeds(): Single<List<Feed>> =
        feedApi.getFeed()
            .map(feedResponseMapper::map)

}
