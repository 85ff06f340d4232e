/*
 * Loads an order for OrderDetailsView. Each request is first recorded by the analytics tracker.
 * The use case's stream then passes through observeNetwork, and each notification is forwarded to
 * whichever view is currently set.
 */
package com.mobile.pomeloman.ui.screen.order.adapter

import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.android.network.NetworkStateObservable
import com.mobile.pomeloman.domain.usecase.GetOrder
import com.mobile.pomeloman.ui.base.NetworkResource

class OrderDetailsPresenter(
        private val getOrderDetailsUseCase: GetOrder,
        private val networkManager: NetworkStateObservable,
        private val analyticsManager: AnalyticsTracker
) : NetworkResource<OrderDetailsView>() {

    fun loadOrderDetails(orderId: Long) {
        analyticsManager.trackOrderDetailsScreen(orderId)
        // addDisposable ties the subscription to dispose, so a stopped screen gets no callbacks.
        getOrderDetailsUseCase.loadOrder(orderId)
                .observeNetwork(networkManager)
                .subscribe { notification ->
                    notification.value?.let { order ->
                        value?.showOrder(order)
                    }
                    // Value and error are checked independently, so a notification carrying both
                    // reaches both callbacks; a view cleared in the meantime gets neither.
                    notification.error?.let { throwable ->
                        value?.showError(throwable)
                    }
                }.addDisposable()
    }
}
