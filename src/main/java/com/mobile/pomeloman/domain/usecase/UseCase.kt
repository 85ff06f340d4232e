/*
 * Base class that gives each use case withAuthRetry, an extension for Single chains that lets the
 * auth repository handle errors it classifies as network errors.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.repository.AuthRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

abstract class UseCase {

    // On errors the auth repository can recover from, runs its recovery and resubscribes once.
    fun <T : Any> Single<T>.withAuthRetry(
        authRepository: AuthRepository,
    ): Single<T> = onErrorResumeNext(
        FunctionAdapter(
            mapper = { throwable ->
                if (authRepository.isNetworkError(throwable)) {
                    // Logout runs on the io scheduler and then this, the original upstream Single,
                    // is resubscribed; a second failure is not caught by this handler, e.g. fail,
                    // logout, fail again gives the second error.
                    authRepository.logout()
                        .subscribeOn(Schedulers.io())
                        .andThen(this)
                } else {
                    // Any other error passes through unchanged.
                    Single.error(throwable)
                }
            },
        ),
    )
}
