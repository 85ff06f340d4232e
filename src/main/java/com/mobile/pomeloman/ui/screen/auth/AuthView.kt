/*
 * Callbacks that AuthPresenter makes on its view for loading, errors, OTP progress, the sign-up
 * form and navigation.
 */
package com.mobile.pomeloman.ui.screen.auth

interface AuthView {
    fun showSignUpError(error: Throwable)
    fun setLoading(isLoading: Boolean)
    fun showSendOtpError(error: Throwable)
    fun showOtpSent()
    fun showVerifyOtpError(error: Throwable)
    fun showSignUpForm()
    fun showProgress()
    fun navigateToHome()
    fun showInvalidEmail()
}
