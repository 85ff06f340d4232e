/*
 * Combines the bag, the shipping address and the payment card into one stream for a checkout
 * summary, with the bag narrowed to its selected products.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.Address
import com.mobile.pomeloman.domain.model.Bag
import com.mobile.pomeloman.domain.model.CreditCard
import com.mobile.pomeloman.domain.repository.AuthRepository
import com.mobile.pomeloman.domain.repository.BagRepository
import com.mobile.pomeloman.domain.rx.applyObservableSchedulers
import com.mobile.pomeloman.domain.rx.applySingleSchedulers
import com.mobile.pomeloman.domain.rx.subscribeSingle
import io.reactivex.Observable
import io.reactivex.functions.Function3

class CheckoutSummaryUseCase(
    private val bagRepository: BagRepository,
    private val authRepository: AuthRepository,
) : UseCase() {

    fun observeCheckoutSummary(): Observable<Triple<Bag, Address, CreditCard>> {
        // The refresh is subscribed when this method is called, not when the returned Observable
        // is subscribed, and its result is not returned; a new bag reaches callers only if the
        // repository emits it through observeBag.
        bagRepository.refreshBag()
            .withAuthRetry(authRepository = authRepository)
            .applySingleSchedulers()
            .subscribeSingle()
        // combineLatest emits nothing until each of the three sources has emitted once, then emits
        // a new Triple whenever any of them emits.
        return Observable.combineLatest(
            bagRepository.observeBag().map { it.filterSelected() },
            bagRepository.observeShippingAddress(),
            bagRepository.observePaymentCard(),
            Function3 { bag: Bag, address: Address, creditCard: CreditCard ->
                Triple(bag, address, creditCard)
            },
        )
            .applyObservableSchedulers()
    }

    /**
     * Returns a copy whose products keep only entries with selected true, e.g. three products with
     * two selected give a bag of two.
     */
    private fun Bag.filterSelected() = copy(
        products = products.filter { it.selected },
    )
}
