/*
 * Declares one call that fetches the feed list.
 */
package com.mobile.pomeloman.domain.repository

import com.mobile.pomeloman.domain.model.Feed
import io.reactivex.Single

interface FeedRepository {
    fun getFeeds(): Single<List<Feed>>
}
