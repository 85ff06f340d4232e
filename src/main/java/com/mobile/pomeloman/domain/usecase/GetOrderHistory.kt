/*
 * Loads the user's order history as a Single list. The repository source passes through
 * withAuthRetry with the auth repository first, then gets io subscription and main-thread
 * delivery.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.OrderHistoryItem
import com.mobile.pomeloman.domain.repository.AuthRepository
import com.mobile.pomeloman.domain.repository.OrderRepository
import com.mobile.pomeloman.domain.rx.applySingleSchedulers
import io.reactivex.Single

class GetOrderHistory(
        private val orderRepository: OrderRepository,
        private val authRepository: AuthRepository
) : UseCase() {

    fun loadOrderHistory(): Single<List<OrderHistoryItem>> {
        return (orderRepository.getOrderHistory().withAuthRetry(authRepository)).applySingleSchedulers()
    }
}
