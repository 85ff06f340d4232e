/*
 * Callbacks HomePresenter uses to render feeds, loading and errors and to open products or
 * categories.
 */
package com.mobile.pomeloman.ui.screen.home.feed

import com.mobile.pomeloman.domain.model.Feed

interface HomeView {
    fun showFeeds(feeds: List<Feed>)
    fun showError(t: Throwable)
    fun setLoading(loading: Boolean)
    fun onProductOpened(productId: Long)
    fun showRefreshError(error: Throwable)
    fun openCategory(id: Long)
    fun showCategories()

}
