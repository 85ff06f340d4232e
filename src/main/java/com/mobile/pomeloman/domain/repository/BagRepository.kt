package com.mobile.pomeloman.domain.repository

import com.mobile.pomeloman.domain.model.Address
import com.mobile.pomeloman.domain.model.Bag
import com.mobile.pomeloman.domain.model.Checkout
import com.mobile.pomeloman.domain.model.CreditCard
import com.mobile.pomeloman.domain.usecase.UpdateBagAction
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface BagRepository {
    /**
     * shippingMethodId defaults to null, so callers may call refreshBag() with no argument.
     */
    fun refreshBag(shippingMethodId : Long? = null): Single<Bag>
    fun updateItems(action: List<UpdateBagAction>): Single<Bag>
    fun applyCoupon(couponCode : String): Completable
    /**
     * These setters return nothing. Read the chosen address and card through the observe methods
     * below.
     */
    fun setShippingAddress(address: Address)
    fun setPaymentCard(card: CreditCard)
    fun observeShippingAddress(): Observable<Address>
    fun observePaymentCard(): Observable<CreditCard>
    fun observeBag(): Observable<Bag>
    /**
     * Takes the shipping token from AddressRepository.getShippingToken, not an order id.
     */
    fun checkout(shippingToken: String, paymentToken: String): Single<Checkout>
    fun removeVoucher(): Completable
    fun onCleared()
}
