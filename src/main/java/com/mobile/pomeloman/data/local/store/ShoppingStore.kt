/*
 * Holds the current bag, shipping address and credit card in memory as three BehaviorSubjects,
 * each seeded with its empty model. A setter pushes a new value to its subject, and observers get
 * the latest value at once and then every later one. reset pushes the three empty models again.
 */
package com.mobile.pomeloman.data.local.store

import com.mobile.pomeloman.domain.model.Address
import com.mobile.pomeloman.domain.model.Bag
import com.mobile.pomeloman.domain.model.CreditCard
import com.mobile.pomeloman.domain.model.EMPTY_ADDRESS
import com.mobile.pomeloman.domain.model.EMPTY_BAG
import com.mobile.pomeloman.domain.model.EMPTY_CREDIT_CARD
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class ShoppingStore {
    /**
     * toSerialized makes onNext calls from different threads reach subscribers one at a time.
     */
    private val bagSubject: Subject<Bag> = BehaviorSubject.createDefault(EMPTY_BAG).toSerialized()
    private val addressSubject: Subject<Address> = BehaviorSubject.createDefault(EMPTY_ADDRESS).toSerialized()
    private val creditCardSubject: Subject<CreditCard> = BehaviorSubject.createDefault(EMPTY_CREDIT_CARD).toSerialized()

    fun setBag(bag: Bag) {
        bagSubject.onNext(bag)
    }

    fun setAddress(address: Address) {
        addressSubject.onNext(address)
    }

    fun setCreditCard(creditCard: CreditCard) {
        creditCardSubject.onNext(creditCard)
    }

    /**
     * The subject is returned typed as Observable, so callers can subscribe but cannot push
     * values.
     */
    fun observeBag(): Observable<Bag> {
        return bagSubject
    }

    fun observeAddress(): Observable<Address> {
        return addressSubject
    }

    fun observeCreditCard(): Observable<CreditCard> {
        return creditCardSubject
    }


    /**
     * Observers get the empty values rather than a completion, so their subscriptions stay active
     * after reset.
     */
    fun reset() {
        bagSubject.onNext(EMPTY_BAG)
        addressSubject.onNext(EMPTY_ADDRESS)
        creditCardSubject.onNext(EMPTY_CREDIT_CARD)
    }
}
