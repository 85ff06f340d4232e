package com.mobile.pomeloman.ui.screen.creditcard.create

import com.mobile.pomeloman.domain.model.CreditCard

/**
 * Callbacks the create-card presenter uses to drive its screen: the result, error messages and
 * loading state.
 */
interface CreateCreditCardView {
    fun showCard(creditCard: CreditCard)

    fun showError(throwable: Throwable)

    fun setLoading(loading: Boolean)

    fun showInvalidCardError()

    fun showEmptyFieldsError()
}
