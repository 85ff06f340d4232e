/*
 * Drives paged loading of one category for an attached view: requested page numbers flow from a
 * behavior subject into the use case, and each result or error comes back as a notification so a
 * failure doesn't end the stream. Clicks pass through a throttled subject to analytics and
 * navigation. Set categoryId before any page is requested.
 */
package com.mobile.pomeloman.ui.screen.category

import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.domain.model.CategoryProduct
import com.mobile.pomeloman.domain.rx.throttleObservable
import com.mobile.pomeloman.domain.usecase.GetCategoryDetails
import com.mobile.pomeloman.ui.base.NetworkResource
import io.reactivex.Notification
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class CategoryDetailsPresenter(
    private val getCategoryDetailsUseCase: GetCategoryDetails,
    private val analyticsManager: AnalyticsTracker
) : NetworkResource<CategoryDetailsView>() {

    /**
     * Gates loadNextPage: true after refresh or a non-empty page, false after an empty page, an
     * error or a next-page request.
     */
    private var loading = false
    var categoryId = 0L
    private val pageSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    private val clickSubject = PublishSubject.create<Long>()

    override fun attachView(view: CategoryDetailsView) {
        super.attachView(view)
        bindStreams()
    }

    fun refresh() {
        loading = true
        pageSubject.onNext(0)
    }

    fun loadNextPage() {
        if (loading) {
            loading = false
            // Clearing the flag first allows one request until its result arrives; pages go 0, 1,
            // 2.
            pageSubject.onNext((pageSubject.value ?: 0) + 1)
        }
    }

    fun onProductClicked(product: CategoryProduct) {
        clickSubject.onNext(product.id)
    }

    /**
     * Runs on each attach; the subject replays its current page, which skip(1) also drops on
     * re-attach so it isn't fetched again.
     */
    private fun bindStreams() {

        clickSubject.throttleObservable().subscribe {
            analyticsManager.trackProductClicked(it)
            view?.openProduct(it)
        }.addDisposable()

        // The subject's default page is skipped; pages are loaded once requested
        pageSubject.skip(1)
            .flatMapSingle { page ->
                getCategoryDetailsUseCase.loadCategoryDetails(categoryId, page)
                    .map { Notification.createOnNext(it to page) }
                    .onErrorResumeNext { error: Throwable -> Single.just(Notification.createOnError(error)) }
                    .doOnSubscribe { view?.setLoading(true) }
                    .doOnSuccess { view?.setLoading(false) }
            }
            .subscribe { notification ->
                if (notification.isOnError) {
                    notification.error?.let {
                        loading = false
                        view?.showError(it)
                    }
                } else {
                    notification.value?.also {
                        // E.g. page 3 returning no products sets false, so scrolling stops
                        // requesting pages until refresh.
                        loading = it.first.second.isNotEmpty()
                        val page = it.second
                        if (page == 0) {
                            view?.showDetails(it.first.first)
                        }
                        view?.showProducts(products = it.first.second, hasMore = page > 0)
                    }
                }
            }.addDisposable()
    }
}
