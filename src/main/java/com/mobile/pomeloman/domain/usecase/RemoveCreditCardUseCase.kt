/*
 * Removes a stored credit card and, when its token matches the bag's current payment card, first
 * resets the bag's card to EMPTY_CREDIT_CARD.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.CreditCard
import com.mobile.pomeloman.domain.model.EMPTY_CREDIT_CARD
import com.mobile.pomeloman.domain.repository.BagRepository
import com.mobile.pomeloman.domain.repository.CreditCardRepository
import com.mobile.pomeloman.domain.rx.applyCompletableSchedulers
import com.mobile.pomeloman.domain.rx.subscribeCompletable

class RemoveCreditCardUseCase(
    private val paymentRepository: CreditCardRepository,
    private val bagRepository: BagRepository,
) : UseCase() {

    fun removeCreditCard(
        creditCard: CreditCard,
    ) {
        // Reads only the current payment card, then removes the card through the credit card
        // repository; the method subscribes itself and returns nothing, so failures never reach
        // the caller.
        bagRepository.observePaymentCard()
            .firstOrError()
            .doOnSuccess { card ->
                if (card.token == creditCard.token) {
                    // Cards are matched by token, not by object equality, and this reset runs
                    // before removeCreditCard is subscribed.
                    bagRepository.setPaymentCard(
                        card = EMPTY_CREDIT_CARD,
                    )
                }
            }
            .flatMapCompletable { paymentRepository.removeCreditCard(creditCard = creditCard) }
            .applyCompletableSchedulers()
            .subscribeCompletable()
    }
}
