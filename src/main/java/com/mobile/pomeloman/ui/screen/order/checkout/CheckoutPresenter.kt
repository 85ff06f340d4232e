/*
 * Drives the checkout screen: it places the order or retries its payment through the use cases,
 * showing progress around each request and passing results to the view. Both paths end in
 * showCheckout, which stores the order id that a later retryPayment needs, so retry does nothing
 * before a checkout result arrives.
 */
package com.mobile.pomeloman.ui.screen.order.checkout

import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.domain.model.Checkout
import com.mobile.pomeloman.domain.model.CheckoutPaymentStatus
import com.mobile.pomeloman.domain.model.CreditCard
import com.mobile.pomeloman.domain.usecase.CheckoutUseCase
import com.mobile.pomeloman.domain.usecase.RetryPaymentUseCase
import com.mobile.pomeloman.ui.base.NetworkResource

class CheckoutPresenter(private val checkoutUseCase: CheckoutUseCase,
                        private val retryPaymentUseCase: RetryPaymentUseCase,
                        private val analyticsManager: AnalyticsTracker
    ): NetworkResource<CheckoutView>() {

    // Id of the last placed order, needed to retry its payment
    var orderId: Long? = null
    /**
     * True from the call until the request ends with success, error or disposal; only this class
     * changes it.
     */
    var isLoading: Boolean = false
        private set

    override fun attachView(view: CheckoutView) {
        super.attachView(view)
        // Counted on every attach, not once per order.
        analyticsManager.trackOrderConfirmationScreen()
    }

    fun checkout() {
        isLoading = true
        val disposable = checkoutUseCase.observeCheckout()
            .doOnSubscribe { view?.showProgress(true) }
            .doFinally { isLoading = false; view?.showProgress(false) }
            .subscribe({
                // Only the first checkout tracks the completed order; retries do not.
                analyticsManager.trackOrderCompleted(it.order)
                showCheckout(it)
            }, { throwable -> view?.showError(throwable) })

        addDisposable(disposable)

    }

    fun chooseCreditCard() {
        view?.openCreditCardScreen()
    }

    fun retryPayment(creditCard: CreditCard) {
        orderId?.let { orderId ->
            isLoading = true
            // Pays with the card token against the stored order id.
            val disposable = retryPaymentUseCase.checkout(orderId, creditCard.token)
                .doOnSubscribe { view?.showProgress(true) }
                .doFinally { isLoading = false; view?.showProgress(false) }
                .subscribe({ showCheckout(it) },
                    { view?.showError(it) })
            addDisposable(disposable)
        }
    }

    private fun showCheckout(checkout: Checkout) {
        orderId = checkout.order.orderId
        view?.showOrder(checkout.order)
        view?.showPayment(checkout.payment)
        // Any status other than SUCCESSFUL is tracked as a failed payment.
        if (checkout.payment.status == CheckoutPaymentStatus.SUCCESSFUL)
            analyticsManager.trackPaymentAccepted(checkout.order.orderId)
        else
            analyticsManager.trackPaymentFailed(checkout.order.orderId)
    }

}
