/*
 * Implements the domain order repository by calling the order API and converting each JSON
 * response into a domain model through a dedicated mapper. Fetching the order history also records
 * in app preferences whether the user has any orders.
 */
package com.mobile.pomeloman.data.repository

import com.mobile.pomeloman.data.api.OrderApi
import com.mobile.pomeloman.data.api.json.JsonOrderPaymentRequest
import com.mobile.pomeloman.data.local.preferences.AppPreferences
import com.mobile.pomeloman.data.mapper.CheckoutMapper
import com.mobile.pomeloman.data.mapper.OrderHistoryItemMapper
import com.mobile.pomeloman.data.mapper.OrderMapper
import com.mobile.pomeloman.data.mapper.mapAll
import com.mobile.pomeloman.domain.model.Checkout
import com.mobile.pomeloman.domain.model.Order
import com.mobile.pomeloman.domain.model.OrderHistoryItem
import io.reactivex.Single

/**
 * Order repository implementation.
 */
class OrderRepository(private val orderApi: OrderApi, private val orderHistoryMapper: OrderHistoryItemMapper,
                      private val orderMapper: OrderMapper, private val checkoutMapper: CheckoutMapper,
                      private val appPrefs: AppPreferences)
    : com.mobile.pomeloman.domain.repository.OrderRepository {

    override fun getOrderHistory(): Single<List<OrderHistoryItem>> = orderApi.getOrderHistory()
            .map { orderHistoryMapper.mapAll(it.orders) }
            .doOnSuccess { orderHistoryItems ->
                appPrefs.hasOrder = orderHistoryItems.isNotEmpty()
            }

    override fun getOrder(id: Long): Single<Order> = orderApi.getOrder(id)
            .map(orderMapper::map)

    /**
     * The checkout is the result of paying the order with the token, so every call sends a payment
     * request.
     */
    override fun getCheckout(orderId: Long, paymentToken: String): Single<Checkout> =
            orderApi.payOrder(orderId, JsonOrderPaymentRequest(paymentToken))
                    .map(checkoutMapper::map)

}
