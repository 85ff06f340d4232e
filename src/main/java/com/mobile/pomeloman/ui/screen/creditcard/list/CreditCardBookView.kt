/*
 * Callbacks the card book presenter uses to drive its screen: showing cards, opening card
 * creation, returning a picked card and reporting errors.
 */
package com.mobile.pomeloman.ui.screen.creditcard.list

import com.mobile.pomeloman.domain.model.CreditCard

interface CreditCardBookView {

    /**
     * Receives the stored trash-animation flag as shouldAnimateTrash.
     */
    fun showCreditCards(creditCards: List<CreditCard>, shouldAnimateTrash: Boolean)

    fun openAddCardScreen()

    fun returnCreditCard(creditCard: CreditCard)

    fun showError(throwable: Throwable)
}
