package com.mobile.pomeloman.domain.repository

import com.mobile.pomeloman.domain.model.CreditCard
import io.reactivex.Completable
import io.reactivex.Single

interface CreditCardRepository {
    fun getCards(): Single<List<CreditCard>>
    /**
     * Takes raw card fields and emits the created card. removeCreditCard reports completion only.
     */
    fun addCard(cardNumber: String, cvv: String, expiryMonth: Int, expiryYear: Int, cardHolderName: String): Single<CreditCard>
    fun removeCreditCard(creditCard: CreditCard): Completable
}
