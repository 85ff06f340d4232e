package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.repository.AuthRepository
import com.mobile.pomeloman.domain.repository.BagRepository
import com.mobile.pomeloman.domain.rx.applyCompletableSchedulers
import io.reactivex.Completable

class RefreshBagUseCase(
    private val bagRepository: BagRepository,
    private val authRepository: AuthRepository,
) : UseCase() {

    /**
     * The bag is cleared before refreshing, and a recovery repeats both the clear and the refresh.
     */
    fun refreshBag(): Completable = bagRepository.clearBag()
        .andThen(bagRepository.refreshBag())
        .withAuthRetry(authRepository = authRepository)
        .ignoreElement()
        .applyCompletableSchedulers()
}
