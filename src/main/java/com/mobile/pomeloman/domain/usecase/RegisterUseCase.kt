package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.RegistrationData
import com.mobile.pomeloman.domain.repository.AuthRepository
import com.mobile.pomeloman.domain.repository.SessionRepository
import com.mobile.pomeloman.domain.rx.applyCompletableSchedulers
import io.reactivex.Completable

class RegisterUseCase(
    private val authRepository: AuthRepository,
    private val userRepository: SessionRepository
) : UseCase() {

    fun signUp(registrationData: RegistrationData): Completable {
        // The user returned by register is saved before completion. The value is then dropped, and
        // errors propagate unchanged.
        return authRepository.register(registrationData)
            .map {
                userRepository.saveUser(it)
            }
            .ignoreElement()
            .applyCompletableSchedulers()
    }
}
