/*
 * Drives the checkout screen from one summary stream of bag, address and credit card. Each
 * emission updates the bag, address and card views, turning the empty sentinels into null, then
 * picks a single bottom action: select address, select card or place order. Address and card edits
 * go to save use cases rather than the view, and applying or removing a voucher reports back to
 * the view on success or error. Subscriptions are handed to addDisposable, and analytics are
 * tracked when a view is set, on the first summary and when an order is placed.
 */
package com.mobile.pomeloman.ui.screen.bag.checkout

import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.data.api.exception.ApiErrorException
import com.mobile.pomeloman.domain.model.Address
import com.mobile.pomeloman.domain.model.Bag
import com.mobile.pomeloman.domain.model.CreditCard
import com.mobile.pomeloman.domain.model.EMPTY_ADDRESS
import com.mobile.pomeloman.domain.model.EMPTY_CREDIT_CARD
import com.mobile.pomeloman.domain.usecase.ApplyVoucherUseCase
import com.mobile.pomeloman.domain.usecase.CheckoutSummaryUseCase
import com.mobile.pomeloman.domain.usecase.RefreshBagUseCase
import com.mobile.pomeloman.domain.usecase.SaveAddressUseCase
import com.mobile.pomeloman.domain.usecase.SaveCreditCardUseCase
import com.mobile.pomeloman.ui.base.NetworkResource

class CheckoutPresenter(
    private val getBagCheckoutUseCase: CheckoutSummaryUseCase,
    private val updateAddressUseCase: SaveAddressUseCase,
    private val updateCheckoutPaymentUseCase: SaveCreditCardUseCase,
    private val addVoucherUseCase: ApplyVoucherUseCase,
    private val deleteVoucherUseCase: RefreshBagUseCase,
    private val analyticsManager: AnalyticsTracker
) : NetworkResource<CheckoutView>() {

    /**
     * Set by the first summary emission, so the checkout-started event is tracked once per
     * presenter.
     */
    private var initialized = false

    override fun setValue(view: CheckoutView) {
        super.setValue(view)
        // Runs on every call, so the screen event is tracked again each time a view is set.
        analyticsManager.trackCheckoutScreen()
    }

    fun loadCheckout() {
        // Each emission is a Triple of bag, address and card, in that order.
        getBagCheckoutUseCase.observeCheckoutSummary()
            .subscribe {
                view?.showBag(it.first)
                view?.showAddress(if (it.second == EMPTY_ADDRESS) null else it.second)
                view?.showCreditCard(if (it.third == EMPTY_CREDIT_CARD) null else it.third)
                updateViewState(it)

                // The checkout start is tracked only for the first emission
                if (!initialized) {
                    initialized = true
                    analyticsManager.trackCheckoutStarted(it.first)
                }
            }
            .let(this::addDisposable)
    }

    fun updateAddress(address: Address) {
        updateAddressUseCase.saveAddress(address)
    }

    fun updateCreditCard(creditCard: CreditCard) {
        updateCheckoutPaymentUseCase.saveCreditCard(creditCard)
    }

    /**
     * The elvis to Unit keeps the result Unit when no view is attached.
     */
    fun onAddAddressClicked() = view?.openAddressScreen() ?: Unit

    fun onAddCreditCardClicked() = view?.openCreditCardScreen() ?: Unit

    fun applyVoucher(voucherCode: String) {
        addVoucherUseCase.applyVoucher(voucherCode)
            .subscribe(
                {
                    view?.collapseBottomSheet()
                },
                {
                    // Only API errors get the voucher-specific message, and any other failure goes
                    // to the generic error.
                    if (it is ApiErrorException) {
                        view?.showVoucherError(it)
                    } else {
                        view?.showError(it)
                    }
                })
            .let(this::addDisposable)
    }

    fun removeVoucher() {
        // The voucher is removed by refreshing the bag, and the input is cleared only after that
        // succeeds.
        deleteVoucherUseCase.refreshBag().subscribe(
            {
                view?.clearVoucherCode()
            },
            {
                view?.showError(it)
            }
        )
            .let(this::addDisposable)
    }

    fun onPlaceOrder() {
        analyticsManager.trackCheckoutStep3Completed()
        view?.openOrderScreen()
    }

    /**
     * The checks run in order, so a missing address wins: with neither an address nor a card, only
     * the select-address button is shown.
     */
    private fun updateViewState(data: Triple<Bag, Address, CreditCard>) {
        when {
            data.second == EMPTY_ADDRESS -> view?.showSelectAddressButton()
            data.third == EMPTY_CREDIT_CARD -> view?.showSelectCreditCardButton()
            else -> view?.showPlaceOrderButton()
        }
    }
}
