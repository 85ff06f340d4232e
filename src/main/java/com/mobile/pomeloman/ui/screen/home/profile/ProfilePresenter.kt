/*
 * Drives the profile screen: attaching a view records a profile screen view in analytics, loadUser
 * fetches the user and pushes it to the view, and each click handler maps to one navigation call
 * on the view. Calls go through the nullable view, so anything arriving while no view is attached
 * does nothing.
 */
package com.mobile.pomeloman.ui.screen.home.profile

import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.domain.model.User
import com.mobile.pomeloman.domain.usecase.GetUserUseCase
import com.mobile.pomeloman.domain.usecase.LogoutUseCase
import com.mobile.pomeloman.ui.base.NetworkResource

class ProfilePresenter(
    private val getUserUseCase: GetUserUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val analyticsManager: AnalyticsTracker
) : NetworkResource<ProfileView>() {

    private var user: User? = null

    override fun attachView(view: ProfileView) {
        super.attachView(view)
        analyticsManager.trackProfileScreen()
    }

    fun loadUser() {
        // Registered with addDisposable so that dispose cancels the request; only a success
        // handler is supplied.
        addDisposable(getUserUseCase.getUser().subscribe {
            user = it
            view?.showUser(it)
        })
    }

    fun onOrdersClicked() {
        view?.navigateToOrders()
    }

    fun onCreditCardsClicked() {
        view?.navigateToCreditCards()
    }

    fun onAddressesClicked() {
        view?.navigateToAddresses()
    }

    fun onReturnsClicked() {
        view?.navigateToReturns()
    }

    fun onLanguageClicked() {
        view?.navigateToLang()
    }


    fun onContactClicked() {
        view?.navigateToContact()
    }

    fun logout() {
        // The view moves to login only once the logout use case emits, not when the button is
        // pressed.
        addDisposable(logoutUseCase.logout().subscribe {
            view?.navigateToLogin()
        })
    }

}
