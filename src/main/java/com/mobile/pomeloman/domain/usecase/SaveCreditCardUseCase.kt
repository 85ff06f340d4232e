/*
 * Sets the given card as the bag's payment card by a direct call on the caller's thread, with no
 * Rx chain or scheduler.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.CreditCard
import com.mobile.pomeloman.domain.repository.BagRepository

class SaveCreditCardUseCase(
    private val bagRepository: BagRepository,
) : UseCase() {

    fun saveCreditCard(
        creditCard: CreditCard,
    ) {
        bagRepository.setPaymentCard(
            card = creditCard,
        )
    }
}
