/*
 * Loads order history through a network-aware stream and hands orders or errors to the attached
 * view. It logs a screen view each time a view is set, and maps a clicked item to opening its
 * detail by order id.
 */
package com.mobile.pomeloman.ui.screen.order.history

import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.android.network.NetworkStateObservable
import com.mobile.pomeloman.domain.model.OrderHistoryItem
import com.mobile.pomeloman.domain.usecase.GetOrderHistory
import com.mobile.pomeloman.ui.base.NetworkResource

class OrderHistoryPresenter(
    private val networkManager: NetworkStateObservable,
    private val getOrderHistoryUseCase: GetOrderHistory,
    private val analyticsManager: AnalyticsTracker
) : NetworkResource<OrderHistoryView>() {

    override fun setValue(view: OrderHistoryView) {
        super.setValue(view)
        analyticsManager.trackOrderHistoryScreen()
    }

    fun loadOrders() {
        addDisposable(
            getOrderHistoryUseCase.loadOrderHistory()
                .observeNetwork(networkManager)
                .subscribe {
                    // A single emission may carry a value, an error or both, and each is passed on
                    // independently; nothing is shown while no view is set.
                    it.value?.also { value?.showOrders(it) }
                    it.error?.also { value?.showError(it) }
                }
        )
    }

    fun onOrderClicked(orderHistoryItem: OrderHistoryItem) {
        value?.openOrderDetail(orderHistoryItem.orderId)
    }
}
