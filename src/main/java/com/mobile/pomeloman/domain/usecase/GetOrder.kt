/*
 * Loads one order by id from the order repository. withAuthRetry with the auth repository wraps
 * the source before the io and main schedulers are applied.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.Order
import com.mobile.pomeloman.domain.repository.AuthRepository
import com.mobile.pomeloman.domain.repository.OrderRepository
import com.mobile.pomeloman.domain.rx.applySingleSchedulers
import io.reactivex.Single

class GetOrder(
        private val orderRepository: OrderRepository,
        private val authRepository: AuthRepository
) : UseCase() {

    fun loadOrder(orderId: Long): Single<Order> {
        return (orderRepository.getOrder(orderId).withAuthRetry(authRepository)).applySingleSchedulers()
    }
}
