package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.repository.SessionRepository

class GetUserId(
        private val userRepository: SessionRepository
) : UseCase() {

    /**
     * Synchronous: returns the stored language, which may be null.
     */
    fun getLanguage(): String? {
        return userRepository.getLanguage()
    }
}
