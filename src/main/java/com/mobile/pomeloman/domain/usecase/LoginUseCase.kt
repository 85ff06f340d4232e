/*
 * Requests an OTP for a phone number. When the status is not SENT, it fetches and saves the
 * current user to choose between VERIFIED_EXISTING and VERIFIED_NEW.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.repository.AuthRepository
import com.mobile.pomeloman.domain.repository.SessionRepository
import com.mobile.pomeloman.domain.rx.applyObservableSchedulers
import com.mobile.pomeloman.domain.rx.applySingleSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class LoginUseCase(
    private val authRepo: AuthRepository,
    private val userRepo: SessionRepository,
) : UseCase() {

    fun requestOtp(phone: String): Observable<OtpStatus> {
        return authRepo.requestOtp(phone)
            .flatMap {
                if (it == OtpStatus.SENT) {
                    Observable.just(it)
                } else {
                    // Non-SENT statuses trigger login(); true maps to VERIFIED_EXISTING and false
                    // to VERIFIED_NEW.
                    login().map(OtpStatusMapper).toObservable()
                }
            }
            .applyObservableSchedulers()
    }

    private object OtpStatusMapper : Function<Boolean, OtpStatus> {
        override fun apply(isExistingUser: Boolean) =
            if (isExistingUser) OtpStatus.VERIFIED_EXISTING else OtpStatus.VERIFIED_NEW

    }

    private fun login(): Single<Boolean> {

        return authRepo.getCurrentUser()
            .map {
                // saveUser returns Unit, which AlwaysTruePredicate turns into true after a
                // successful save.
                userRepo.saveUser(it)
            }
            .map(AlwaysTruePredicate)
            .onErrorResumeNext(Function<Throwable, SingleSource<out Boolean>> {
                if (authRepo.isUnauthorized(it)) Single.just(false)
                else Single.error(it)
            })
            .applySingleSchedulers()
    }
}

/**
 * Typed as a Function, not a Predicate, and maps any Unit to true.
 */
private object AlwaysTruePredicate : Function<Unit, Boolean> {
    override fun apply(it: Unit): Boolean {
        return true
    }
}
