/*
 * Starts a user fetch and returns the repository's observable user stream.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.User
import com.mobile.pomeloman.domain.repository.AuthRepository
import com.mobile.pomeloman.domain.repository.SessionRepository
import com.mobile.pomeloman.domain.rx.applyObservableSchedulers
import com.mobile.pomeloman.domain.rx.applySingleSchedulers
import com.mobile.pomeloman.domain.rx.subscribeSingle
import io.reactivex.Observable

class GetUserUseCase(
    private val userRepository: SessionRepository,
    private val authRepository: AuthRepository
) : UseCase() {

    fun getUser(): Observable<User> {
        // The fetch is handed to subscribeSingle instead of being returned, so its errors never
        // reach the caller of getUser. Each call starts a new fetch.
        userRepository.getUser()
            .withAuthRetry(authRepository)
            .applySingleSchedulers()
            .subscribeSingle()
        return userRepository.observeUser().applyObservableSchedulers()
    }
}
