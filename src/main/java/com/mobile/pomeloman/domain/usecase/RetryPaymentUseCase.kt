/*
 * Requests the checkout for an order and payment token from OrderRepository, wraps that one call
 * with withAuthRetry using AuthRepository, then applies the shared single schedulers. Callers get
 * back the resulting Single and handle its success or error.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.Checkout
import com.mobile.pomeloman.domain.repository.AuthRepository
import com.mobile.pomeloman.domain.repository.OrderRepository
import com.mobile.pomeloman.domain.rx.applySingleSchedulers
import io.reactivex.Single

class RetryPaymentUseCase(
    private val orderRepository: OrderRepository,
    private val authRepository: AuthRepository
) : UseCase() {

    /**
     * withAuthRetry sits before the scheduler setup, so it acts on the repository call itself.
     */
    fun checkout(orderId: Long, paymentToken: String): Single<Checkout> =
        orderRepository.getCheckout(orderId, paymentToken)
            .withAuthRetry(authRepository)
            .applySingleSchedulers()
}
