/*
 * Clears the bag and then the session when the returned Completable is subscribed, on the
 * subscriber's thread.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.repository.AuthRepository
import com.mobile.pomeloman.domain.repository.BagRepository
import io.reactivex.Completable
import io.reactivex.functions.Action

class LogoutUseCase(
    private val authRepo: AuthRepository, private val bagRepository: BagRepository
) : UseCase() {

    fun logout(): Completable {
        return Completable.complete()
            .doOnComplete(Action {
                bagRepository.onCleared()
                authRepo.clearSession()
            })
    }
}
