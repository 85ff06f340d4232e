/*
 * Callbacks the presenter uses to display orders, report errors and open an order's detail.
 */
package com.mobile.pomeloman.ui.screen.order.history

import com.mobile.pomeloman.domain.model.OrderHistoryItem

interface OrderHistoryView {

    fun showOrders(orderHistory: List<OrderHistoryItem>)

    fun openOrderDetail(orderId: Long)

    fun showError(throwable: Throwable)

}
