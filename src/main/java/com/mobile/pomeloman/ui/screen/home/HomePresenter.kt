/*
 * Drives home-level state for a BagBadgeView: it subscribes to bag updates, turns every emitted
 * bag into a total of selected item quantities and pushes that total to the attached view. The
 * order-history subscription has no view output. Both subscriptions are handed to addDisposable
 * from the NetworkResource base.
 */
package com.mobile.pomeloman.ui.screen.home

import com.mobile.pomeloman.domain.model.Bag
import com.mobile.pomeloman.domain.model.BagItem
import com.mobile.pomeloman.domain.rx.subscribeSingle
import com.mobile.pomeloman.domain.usecase.GetOrderHistory
import com.mobile.pomeloman.domain.usecase.ObserveBagUseCase
import com.mobile.pomeloman.ui.base.NetworkResource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

class HomePresenter(getBagUseCase: ObserveBagUseCase, getOrderHistoryUseCase: GetOrderHistory) : NetworkResource<BagBadgeView>() {
    private val bagUseCase = getBagUseCase
    private val orderHistoryUseCase = getOrderHistoryUseCase

    /**
     * Each bag emission is mapped through flatMapSingle to one count; if no view is attached when
     * a count arrives, it is dropped.
     */
    fun loadBagCount() {
        addDisposable(
            bagUseCase
                .observeBag()
                .flatMapSingle(ProductCountMapper)
                .subscribe { view?.setBagCount(it) }
        )
    }

    fun loadOrderHistory() {
        addDisposable(orderHistoryUseCase.loadOrderHistory().subscribeSingle())
    }

    // Sums the quantities of the selected items in the bag
    private object ProductCountMapper : Function<Bag, Single<Int>> {
        /**
         * For example, items (selected, 2), (unselected, 5) and (selected, 1) reduce from 0 to 3.
         * An empty bag yields 0, and an error during the reduction also yields 0 instead of ending
         * the stream.
         */
        override fun apply(bag: Bag): Single<Int> = Observable.fromIterable(bag.products)
            .reduce(0, ProductReducer)
            .onErrorReturnItem(0)

        private object ProductReducer : BiFunction<Int, BagItem, Int> {
            override fun apply(count: Int, product: BagItem): Int =
                count + if (product.selected) product.quantity else 0
        }
    }
}
