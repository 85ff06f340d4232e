/*
 * Adds a new card through the credit card repository and emits the resulting CreditCard on the
 * shared Single schedulers.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.CreditCard
import com.mobile.pomeloman.domain.repository.CreditCardRepository
import com.mobile.pomeloman.domain.rx.applySingleSchedulers
import io.reactivex.Single

class CreateCreditCardUseCase(
    private val paymentRepository: CreditCardRepository,
) : UseCase() {

    /**
     * No auth retry is applied here, so any error from addCard reaches the subscriber; month and
     * year are passed on as expiryMonth and expiryYear.
     */
    fun createCreditCard(
        cardNumber: String,
        cardHolderName: String,
        month: Int,
        year: Int,
        cvv: String,
    ): Single<CreditCard> = paymentRepository.addCard(
        cardNumber = cardNumber,
        cardHolderName = cardHolderName,
        expiryMonth = month,
        expiryYear = year,
        cvv = cvv,
    ).applySingleSchedulers()
}
