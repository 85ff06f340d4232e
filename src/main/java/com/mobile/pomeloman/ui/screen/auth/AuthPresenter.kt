/*
 * Drives the OTP sign-in and sign-up flow for an attached AuthView. sendOtp requests a code,
 * verifyOtp checks it, and signUp registers a new user after checking the email. Each result
 * becomes view calls for loading, errors, the sign-up form or navigation to home. Every
 * subscription goes to addDisposable. The view is read through value, so calls are skipped while
 * it is null.
 */
package com.mobile.pomeloman.ui.screen.auth

import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.domain.model.RegistrationData
import com.mobile.pomeloman.domain.usecase.LoginUseCase
import com.mobile.pomeloman.domain.usecase.OtpStatus
import com.mobile.pomeloman.domain.usecase.RegisterUseCase
import com.mobile.pomeloman.domain.usecase.VerifyOtpLoginUseCase
import com.mobile.pomeloman.ui.base.NetworkResource
import com.mobile.pomeloman.ui.utils.UiHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class AuthPresenter(
    private val sendOtpUseCase: LoginUseCase,
    private val verifyOtpUseCase: VerifyOtpLoginUseCase,
    private val signUpUseCase: RegisterUseCase,
    private val validatorHelper: UiHelper,
    private val analyticsManager: AnalyticsTracker
) : NetworkResource<AuthView>() {

    /**
     * The sign-up screen analytics event is recorded each time a view is attached.
     */
    override fun setValue(view: AuthView) {
        super.setValue(view)
        analyticsManager.trackSignUpScreen()
    }

    fun sendOtp(phone: String) {
        // Loading is turned on before subscribing and cleared in both the success and error
        // branches, instead of using doOnSubscribe and doFinally as the methods below do.
        value?.setLoading(true)
        val disposable = sendOtpUseCase
            .requestOtp(phone)
            .subscribe({ status ->
                value?.setLoading(false)
                // Both VERIFIED states skip code entry. SENT means the user must enter the
                // received code next.
                when (status) {
                    OtpStatus.VERIFIED_EXISTING -> navigateAfterDelay()
                    OtpStatus.VERIFIED_NEW -> value?.showSignUpForm()
                    OtpStatus.SENT -> value?.showOtpSent()
                }
            },
                { e ->
                    value?.setLoading(false)
                    value?.showSendOtpError(e)
                })
        addDisposable(disposable)
    }

    fun verifyOtp(code: String) {
        val disposable = verifyOtpUseCase
            .verifyOtp(code)
            .doOnSubscribe { value?.setLoading(true) }
            .doFinally { value?.setLoading(false) }
            .subscribe({ isExisting ->
                if (isExisting) navigateAfterDelay() else value?.showSignUpForm()
            },
                { e ->
                    value?.showVerifyOtpError(e)
                })
        addDisposable(disposable)
    }

    fun signUp(email: String, phoneNumber: String, firstName: String, lastName: String) {
        // An invalid email returns here with no network call and no change to loading.
        if (!validatorHelper.isValidEmail(email)) {
            value?.showInvalidEmail()
            return
        }
        val disposable = signUpUseCase
            .signUp(RegistrationData(email, phoneNumber, firstName, lastName))
            .doOnSubscribe { value?.setLoading(true) }
            .doFinally { value?.setLoading(false) }
            .subscribe({ value?.navigateToHome() }, { e -> value?.showSignUpError(e) })
        addDisposable(disposable)
    }

    private fun navigateAfterDelay() {
        value?.showProgress()
        // Shows progress, then waits one second on the main thread before navigating. Errors from
        // this timer are ignored.
        val disposable = Single.just(true)
            .delay(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe({ value?.navigateToHome() }, {})
        addDisposable(disposable)
    }

}
