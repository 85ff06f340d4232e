/*
 * Presenter for the card book screen. Attaching a view logs a screen analytics event and
 * subscribes to the card list. Each emission is shown with the stored trash-animation flag, and
 * the first empty list opens the add-card screen once per presenter instance. Clicks log a
 * checkout step and hand the card back, while deletes go straight to the remove use case.
 */
package com.mobile.pomeloman.ui.screen.creditcard.list

import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.data.local.preferences.AppPreferences
import com.mobile.pomeloman.domain.model.CreditCard
import com.mobile.pomeloman.domain.usecase.GetCreditCards
import com.mobile.pomeloman.domain.usecase.RemoveCreditCardUseCase
import com.mobile.pomeloman.ui.base.NetworkResource

class CreditCardBookPresenter(private val getCreditCardsUseCase: GetCreditCards,
                              private val deleteCreditCardUseCase: RemoveCreditCardUseCase,
                              private val analyticsManager: AnalyticsTracker,
                              private val appPrefs: AppPreferences) : NetworkResource<CreditCardBookView>() {

    /**
     * Never reset, so later empty emissions, including those after a re-attach, do not open the
     * add-card screen again.
     */
    private var emptyStateShown = false

    override fun attachView(view: CreditCardBookView) {
        super.attachView(view)
        analyticsManager.trackCreditCardBookScreen()
        // The subscription is registered with addDisposable, so the fragment's dispose call in
        // onStop ends it.
        addDisposable(
            getCreditCardsUseCase.loadCreditCards()
                .subscribe({ creditCards ->
                    value?.showCreditCards(creditCards, appPrefs.shouldShowCreditCardTrashAnim)
                    // For example, if the first emission is empty it opens the add-card screen. If
                    // a later emission is empty again, the flag is already true and only the list
                    // is shown.
                    if (creditCards.isEmpty() && !emptyStateShown) {
                        value?.openAddCardScreen()
                        emptyStateShown = true
                    }
                }, { error ->
                    value?.showError(error)
                })
        )
    }

    fun onCreditCardClicked(creditCard: CreditCard) {
        analyticsManager.trackCheckoutStep2Completed()
        // The view decides whether this has any effect; the fragment ignores it unless it was
        // given a request code.
        value?.returnCreditCard(creditCard)
    }

    fun onAddCardClicked() {
        value?.openAddCardScreen()
    }

    fun onTrashAnimationDisplayed() {
        // Stores false once a row reports the animation shown, and that stored value is what
        // showCreditCards later passes as shouldAnimateTrash.
        appPrefs.shouldShowCreditCardTrashAnim = false
    }

    fun deleteCreditCard(creditCard: CreditCard) {
        deleteCreditCardUseCase.removeCreditCard(creditCard)
    }
}
