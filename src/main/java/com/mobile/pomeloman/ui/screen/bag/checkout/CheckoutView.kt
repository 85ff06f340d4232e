/*
 * Declares what a checkout screen must handle: showing the bag, address and card (the last two
 * nullable), switching to select or place-order buttons, voucher feedback, opening the address,
 * card and order screens, and errors.
 */
package com.mobile.pomeloman.ui.screen.bag.checkout

import com.mobile.pomeloman.domain.model.Address
import com.mobile.pomeloman.domain.model.Bag
import com.mobile.pomeloman.domain.model.CreditCard

interface CheckoutView {

    fun showBag(bag: Bag)

    fun showAddress(address: Address?)

    fun showCreditCard(creditCard: CreditCard?)

    fun showSelectAddressButton()

    fun showSelectCreditCardButton()

    fun showPlaceOrderButton()

    fun openAddressScreen()

    fun openCreditCardScreen()

    fun clearVoucherCode()

    fun showVoucherError(throwable: Throwable)

    fun collapseBottomSheet()

    fun openOrderScreen()

    fun showError(throwable: Throwable)
}
