/*
 * Callbacks the checkout presenter uses to show order, payment result, errors and progress, and
 * open card selection.
 */
package com.mobile.pomeloman.ui.screen.order.checkout

import com.mobile.pomeloman.domain.model.CheckoutPayment
import com.mobile.pomeloman.domain.model.Order

interface CheckoutView {
    fun showPayment(payment: CheckoutPayment)
    fun showOrder(order: Order)
    fun showError(error: Throwable)
    fun showProgress(show: Boolean)
    fun openCreditCardScreen()
}
