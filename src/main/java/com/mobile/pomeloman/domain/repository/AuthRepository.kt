/*
 * Declares sign-in by phone OTP, registration, logout and checks on session state and errors. The
 * synchronous Boolean checks return straight away, unlike the reactive calls.
 */
package com.mobile.pomeloman.domain.repository

import com.mobile.pomeloman.domain.model.RegistrationData
import com.mobile.pomeloman.domain.model.User
import com.mobile.pomeloman.domain.usecase.OtpStatus
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AuthRepository {
    fun getCurrentUser(): Single<User>
    fun requestOtp(phone : String): Observable<OtpStatus>
    fun register(data: RegistrationData): Single<User>
    fun verifyOtp(code: String): Completable
    fun isLoggedIn(): Boolean
    fun isUnauthorized(throwable: Throwable): Boolean
    fun isNetworkError(throwable: Throwable): Boolean
    fun hasToken(): Boolean
    fun logout(): Completable
    fun clearSession()
}
