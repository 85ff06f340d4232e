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
     * The voucher is removed before refreshing, and a recovery repeats both the removal and the refresh.
     */
    fun refreshBag(): Completable = bagRepository.removeVoucher()
        .andThen(bagRepository.refreshBag())
        .withAuthRetry(authRepository = authRepository)
        .ignoreElement()
        .applyCompletableSchedulers()
}
