/*
 * Declares reads of past orders, single orders and checkout results.
 */
package com.mobile.pomeloman.domain.repository

import com.mobile.pomeloman.domain.model.Checkout
import com.mobile.pomeloman.domain.model.Order
import com.mobile.pomeloman.domain.model.OrderHistoryItem
import io.reactivex.Single

interface OrderRepository {
    fun getOrderHistory(): Single<List<OrderHistoryItem>>
    fun getOrder(orderId: Long): Single<Order>
    /**
     * Fetching a checkout needs both the order id and a payment reference string.
     */
    fun getCheckout(orderId: Long, paymentRef: String): Single<Checkout>
}
