/*
 * Declares the profile screen's view contract: one render call for the user and one navigation
 * call for each profile destination, login included.
 */
package com.mobile.pomeloman.ui.screen.home.profile

import com.mobile.pomeloman.domain.model.User

/**
 * What ProfilePresenter calls on its attached view.
 */
interface ProfileView {
    fun showUser(user: User)
    fun navigateToLogin()
    fun navigateToLang()
    fun navigateToOrders()
    fun navigateToCreditCards()
    fun navigateToAddresses()
    fun navigateToReturns()
    fun navigateToContact()
}
