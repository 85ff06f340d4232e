/*
 * Validates the form values, then runs the create-card use case and reports progress, the created
 * card or an error to the attached view. Analytics events are sent when a view attaches and when a
 * card is created.
 */
package com.mobile.pomeloman.ui.screen.creditcard.create

import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.domain.usecase.CreateCreditCardUseCase
import com.mobile.pomeloman.ui.base.NetworkResource
import com.mobile.pomeloman.ui.utils.UiHelper

class CreateCreditCardPresenter(private val createCreditCardUseCase: CreateCreditCardUseCase,
                                private val analyticsManager: AnalyticsTracker,
                                private val validatorHelper: UiHelper
) : NetworkResource<CreateCreditCardView>() {
    override fun setValue(view: CreateCreditCardView) {
        super.setValue(view)
        analyticsManager.trackCreditCardCreateScreen()
    }

    fun createCreditCard(cardNumber: String, cardHolderName: String, expirationMonth: Int,
                         expirationYear: Int, cvv: String) {
        // Checks run in order: any empty text, or a month or year of 0, gives the empty-fields
        // error before the card number is validated, so a blank form never reports an invalid
        // card.
        if (cardNumber.isNotEmpty() && cardHolderName.isNotEmpty() && expirationMonth > 0 &&
                expirationYear > 0 && cvv.isNotEmpty()) {
            if (!validatorHelper.isValidCardNumber(cardNumber)) {
                value?.showInvalidCardError()
            } else {
                val disposable = createCreditCardUseCase.createCreditCard(cardNumber,
                        cardHolderName, expirationMonth, expirationYear, cvv)
                        .doOnSubscribe { value?.setLoading(true) }.doFinally {
                            value?.setLoading(
                                    false
                            )
                        }.subscribe({ creditCard ->
                            analyticsManager.trackCheckoutStep2Completed()
                            value?.showCard(creditCard)
                        }
                        ) { throwable -> value?.showError(throwable) }
                // The subscription is handed to the base class rather than held here.
                addDisposable(disposable)
            }
        } else {
            value?.showEmptyFieldsError()
        }
    }
}
