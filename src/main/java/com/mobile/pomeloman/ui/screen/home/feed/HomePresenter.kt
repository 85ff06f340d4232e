/*
 * Drives the home feed screen. On attach it tracks the screen, starts listening for refresh
 * requests and loads the user. It turns CTA, product and category taps into analytics, navigation
 * or add-to-bag calls. Feeds load only when reload pushes into refreshSubject, and that subject is
 * subscribed in attachView, so a reload before attach reaches no subscriber and is lost. View
 * calls go through the nullable view and are skipped when none is attached.
 */
package com.mobile.pomeloman.ui.screen.home.feed

import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.android.network.NetworkStateObservable
import com.mobile.pomeloman.domain.model.Category
import com.mobile.pomeloman.domain.model.CategoryProduct
import com.mobile.pomeloman.domain.model.FeedCta
import com.mobile.pomeloman.domain.model.FeedCtaType
import com.mobile.pomeloman.domain.model.FeedImage
import com.mobile.pomeloman.domain.model.User
import com.mobile.pomeloman.domain.usecase.AddToBagUseCase
import com.mobile.pomeloman.domain.usecase.GetFeed
import com.mobile.pomeloman.domain.usecase.GetUserUseCase
import com.mobile.pomeloman.ui.base.NetworkResource
import io.reactivex.subjects.PublishSubject

class HomePresenter(
    private val getFeedUseCase: GetFeed,
    private val getUserUseCase: GetUserUseCase,
    private val addProductToBagUseCase: AddToBagUseCase,
    private val networkManager: NetworkStateObservable,
    private val analyticsManager: AnalyticsTracker,
) : NetworkResource<HomeView>() {
    /**
     * Assigned asynchronously when getUser emits; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var user: User
    /**
     * The Boolean value is ignored; each emission only triggers a feed load.
     */
    private val refreshSubject = PublishSubject.create<Boolean>()
    override fun attachView(view: HomeView) {
        super.attachView(view)

        analyticsManager.trackFeedScreen()

        subscribe()
        getUserUseCase.getUser().subscribe {
            user = it
        }.addDisposable()
    }

    fun reload() {
        refreshSubject.onNext(true)
    }

    /**
     * The CTA value comes first, and image's destinationId is used only as a fallback.
     */
    fun onFeedCtaClicked(cta: FeedCta, image: FeedImage?) {
        when (cta.type) {
            FeedCtaType.ADD_TO_BAG -> {
                // For example, value "123" gives 123, while "abc" falls back to destinationId
                // unless that is 0. Unlike the category branch, a parsed 0 is used as is. With no
                // id, nothing is added.
                val productId = cta.value.toLongOrNull() ?: image?.destinationId?.takeIf { it != 0L }
                if (productId != null) {
                    addProductToBagUseCase.addToBag(
                        productId = productId,
                        isFreeGift = true
                    ).subscribe(
                        {},
                        { error ->
                            view?.showError(error)
                        }
                    ).addDisposable()
                }
            }

            FeedCtaType.PRODUCT_REDIRECT -> {
                // Falls back to the image destination when the CTA value is unusable or no view is attached
                cta.value.toLongOrNull()?.let { productId ->
                    analyticsManager.trackProductClicked(productId)
                    view?.onProductOpened(productId)
                } ?: image?.destinationId?.takeIf { it != 0L }?.let { productId ->
                    analyticsManager.trackProductClicked(productId)
                    view?.onProductOpened(productId)
                }
            }

            // For example, value "0" with destinationId 42 opens category 42. If neither gives a
            // nonzero id, the category list is shown.
            FeedCtaType.CATEGORY_REDIRECT -> {
                val categoryId = cta.value.toLongOrNull()?.takeIf { it != 0L }
                    ?: image?.destinationId?.takeIf { it != 0L }

                if (categoryId != null) {
                    view?.openCategory(categoryId)
                } else {
                    view?.showCategories()
                }
            }

            FeedCtaType.PERFORM_MEASUREMENT -> {
                //DO NOTHING
            }
        }
    }

    fun onProductClicked(product: CategoryProduct) {
        // A null or 0 id is ignored, so nothing is tracked or opened.
        product.id?.takeIf { it != 0L }?.let { productId ->
            analyticsManager.trackProductClicked(productId)
            view?.onProductOpened(productId)
        }
    }

    fun onCategoryClicked(category: Category) {
        category.id?.takeIf { it != 0L }?.let { categoryId ->
            view?.openCategory(categoryId)
        }
    }

    private fun subscribe() {
        // flatMap does not cancel an earlier load, so overlapping reloads can each deliver
        // results.
        refreshSubject.flatMap {
            getFeedUseCase.loadFeeds().observeNetwork(networkManager)
                .doOnSubscribe {
                    view?.setLoading(true)
                }
                .doOnNext {
                    view?.setLoading(false)
                }
        }.subscribe {
            // One emission can carry a value, an error or both, and each is handled on its own.
            it?.value?.let { feeds -> view?.showFeeds(feeds) }
            it?.error?.let { error -> view?.showRefreshError(error) }
        }.addDisposable()
    }
}
