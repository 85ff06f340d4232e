/*
 * Completes an OTP login: it verifies the code unless already logged in, then loads the current
 * user, saves it to the session repository and emits true, or false when the user lookup is
 * unauthorized.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.repository.AuthRepository
import com.mobile.pomeloman.domain.repository.SessionRepository
import com.mobile.pomeloman.domain.rx.applySingleSchedulers
import io.reactivex.Single

class VerifyOtpLoginUseCase(
    private val authRepo: AuthRepository,
    private val userRepo: SessionRepository,
) : UseCase() {

    fun verifyOtp(
        code: String,
    ): Single<Boolean> {
        // A failure in verifyOtp skips login and errors out. It is not turned into
        // false, because that mapping lives inside login().
        return (
            if (authRepo.isLoggedIn()) {
                // isLoggedIn is checked when verifyOtp is called, not at subscription, so an
                // already logged-in session skips code verification.
                login()
            } else {
                authRepo.verifyOtp(code)
                    .andThen(login())
            }
        )
            .applySingleSchedulers()
    }

    /**
     * true is emitted only after saveUser has run; only errors that isUnauthorized accepts become
     * false, e.g. an unauthorized getCurrentUser yields false while any other error still reaches
     * the subscriber.
     */
    private fun login(): Single<Boolean> {
        return authRepo.getCurrentUser()
            .map { user ->
                userRepo.saveUser(user = user)
            }
            .map { true }
            .onErrorResumeNext(
                FunctionAdapter(
                    mapper = { throwable ->
                        if (authRepo.isUnauthorized(throwable)) {
                            Single.just(false)
                        } else {
                            Single.error(throwable)
                        }
                    },
                ),
            )
            .applySingleSchedulers()
    }
}
