/*
 * Wraps the feed repository call in io-to-main scheduling so callers receive the list of feeds on
 * the main thread.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.Feed
import com.mobile.pomeloman.domain.repository.FeedRepository
import com.mobile.pomeloman.domain.rx.applySingleSchedulers
import io.reactivex.Single

class GetFeed(
        private val pomeloFeedRepo: FeedRepository
) : UseCase() {

    fun loadFeeds(): Single<List<Feed>> {
        return pomeloFeedRepo.getFeeds().applySingleSchedulers()
    }
}
