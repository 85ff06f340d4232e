/*
 * Keeps the shopping bag in step between the remote bag API and a local ShoppingStore, which is
 * what the observe methods read from. Calls that return a bag go through mapAndStoreBag, so a
 * successful refresh or update is mapped and written into the store before downstream success
 * handlers run. Address and card are only held locally. Checkout and onCleared both reset the
 * store, and analytics events fire from success callbacks.
 */
package com.mobile.pomeloman.data.repository

import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.data.api.BagApi
import com.mobile.pomeloman.data.api.json.JsonApplyVoucherRequest
import com.mobile.pomeloman.data.api.json.JsonBag
import com.mobile.pomeloman.data.api.json.JsonBagRequest
import com.mobile.pomeloman.data.api.json.JsonCheckoutRequest
import com.mobile.pomeloman.data.local.store.ShoppingStore
import com.mobile.pomeloman.data.mapper.BagMapper
import com.mobile.pomeloman.data.mapper.CheckoutMapper
import com.mobile.pomeloman.data.mapper.UpdateBagRequestMapper
import com.mobile.pomeloman.domain.model.Address
import com.mobile.pomeloman.domain.model.Bag
import com.mobile.pomeloman.domain.model.Checkout
import com.mobile.pomeloman.domain.model.CreditCard
import com.mobile.pomeloman.domain.repository.BagRepository
import com.mobile.pomeloman.domain.usecase.BagActionType
import com.mobile.pomeloman.domain.usecase.UpdateBagAction
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class BagRepositoryImpl(
    private val bagApi: BagApi,
    private val bagMapper: BagMapper,
    private val checkoutMapper: CheckoutMapper,
    private val bagActionMapper: UpdateBagRequestMapper,
    private val bagStore: ShoppingStore,
    private val analyticsManager: AnalyticsTracker
): BagRepository {

    override fun observeBag(): Observable<Bag> = bagStore.observeBag()

    override fun observeShippingAddress(): Observable<Address> = bagStore.observeAddress()

    override fun observePaymentCard(): Observable<CreditCard> = bagStore.observeCreditCard()

    /**
     * The cart-viewed event sees the already-mapped bag, and fires only after it has been written
     * to the store, because the store write's doOnSuccess comes first in the chain.
     */
    override fun refreshBag(shippingMethodId: Long?): Single<Bag> =
        bagApi.viewBag(JsonBagRequest(shippingMethodId))
            .mapAndStoreBag()
            .doOnSuccess { bag ->
                analyticsManager.trackCartViewed(bag)
            }

    override fun updateItems(actions: List<UpdateBagAction>): Single<Bag> =
        bagApi.updateBag(bagActionMapper.map(actions))
            .doOnSuccess {
                // Removal events fire on the raw API success, before mapping and storing. Actions
                // with a null productId are skipped, and each duplicate REMOVE_ITEM action sends
                // its own event.
                val removedItems = actions.filter { it.type == BagActionType.REMOVE_ITEM }
                removedItems.forEach { action ->
                    action.productId?.let { productId ->
                        analyticsManager.trackProductRemoved(productId)
                    }
                }
            }
            .mapAndStoreBag()

    override fun setShippingAddress(address: Address) {
        bagStore.setAddress(address)
    }

    override fun setPaymentCard(payment: CreditCard) {
        bagStore.setCreditCard(payment)
    }

    override fun checkout(shippingToken: String, paymentToken: String): Single<Checkout> =
        bagApi.checkout(JsonCheckoutRequest(shippingToken, paymentToken))
            .map(checkoutMapper::map)
            .doOnSuccess {
                // Reset runs only after the response maps successfully, so a failed checkout
                // leaves the store as it was.
                bagStore.reset()
            }

    /**
     * Nothing is written to the store here, so observers keep the old bag until the next
     * refreshBag or updateItems.
     */
    override fun applyCoupon(voucherCode: String): Completable =
        bagApi.applyVoucher(JsonApplyVoucherRequest(voucherCode))

    override fun removeVoucher(): Completable =
        bagApi.applyVoucher(JsonApplyVoucherRequest(""))

    override fun onCleared() {
        bagStore.reset()
    }

    /**
     * A mapper exception turns into an error of the Single and skips setBag.
     */
    private fun Single<JsonBag>.mapAndStoreBag(): Single<Bag> =
        map(bagMapper::map)
            .doOnSuccess { bag ->
                bagStore.setBag(bag)
            }

}
