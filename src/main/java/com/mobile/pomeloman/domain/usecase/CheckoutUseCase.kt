/*
 * Places an order: takes the first shipping address emitted, exchanges its id for a shipping
 * token, then takes the first payment card and checks out with both tokens. firstOrError fails the
 * Single if either stream completes without emitting.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.Checkout
import com.mobile.pomeloman.domain.repository.AddressRepository
import com.mobile.pomeloman.domain.repository.AuthRepository
import com.mobile.pomeloman.domain.repository.BagRepository
import com.mobile.pomeloman.domain.rx.applySingleSchedulers
import io.reactivex.Single

class CheckoutUseCase(
    private val addressRepository: AddressRepository,
    private val bagRepository: BagRepository,
    private val authRepository: AuthRepository,
) : UseCase() {

    fun observeCheckout(): Single<Checkout> = bagRepository.observeShippingAddress()
        .firstOrError()
        .flatMap {
            // This withAuthRetry covers only the token fetch; the later one covers the card lookup
            // and the checkout.
            addressRepository.getShippingToken(addressId = it.id)
                .withAuthRetry(authRepository = authRepository)
        }
        .flatMap { shippingToken ->
            bagRepository.observePaymentCard()
                .firstOrError()
                .flatMap { creditCard ->
                    bagRepository.checkout(
                        shippingToken = shippingToken,
                        paymentToken = creditCard.token,
                    )
                }
                .withAuthRetry(authRepository = authRepository)
        }
        .applySingleSchedulers()
}
