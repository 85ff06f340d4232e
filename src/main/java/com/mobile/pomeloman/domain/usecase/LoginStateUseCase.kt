package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.repository.AuthRepository
import com.mobile.pomeloman.domain.repository.SessionRepository
import io.reactivex.Single

class LoginStateUseCase(
    private val userRepo: SessionRepository,
    private val authRepo: AuthRepository
) : UseCase() {

    fun getLoginState(): Single<LoginState> {
        // Checks run in order and the first match wins: hasToken before a non-empty language.
        return Single.just(
            when {
                authRepo.hasToken() -> LoginState.LOGGED_IN
                userRepo.getLanguage().isNotEmpty() -> LoginState.LOGGED_OUT
                else -> LoginState.LANG_NOT_SET
            }
        )
    }
}
