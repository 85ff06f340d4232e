/*
 * Returns the saved credit cards from the repository as a Single. The call runs on the io
 * scheduler and the result is delivered on the main thread.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.CreditCard
import com.mobile.pomeloman.domain.repository.CreditCardRepository
import com.mobile.pomeloman.domain.rx.applySingleSchedulers
import io.reactivex.Single

class GetCreditCards(
    private val paymentRepository: CreditCardRepository
) : UseCase() {

    fun loadCreditCards(): Single<List<CreditCard>> {
        return paymentRepository.getCards().applySingleSchedulers()
    }
}
