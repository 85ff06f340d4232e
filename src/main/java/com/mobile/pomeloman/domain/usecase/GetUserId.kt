package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.repository.SessionRepository

class GetUserId(
        private val userRepository: SessionRepository
) : UseCase() {

    /**
     * Synchronous: returns the session token itself, which may be null.
     */
    fun getUserId(): String? {
        return userRepository.getToken()
    }
}
