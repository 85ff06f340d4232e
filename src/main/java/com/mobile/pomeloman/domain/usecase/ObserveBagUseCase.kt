/*
 * Starts a bag refresh and returns the repository's bag stream on the shared Observable
 * schedulers.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.Bag
import com.mobile.pomeloman.domain.repository.AuthRepository
import com.mobile.pomeloman.domain.repository.BagRepository
import com.mobile.pomeloman.domain.rx.applyObservableSchedulers
import com.mobile.pomeloman.domain.rx.applySingleSchedulers
import com.mobile.pomeloman.domain.rx.subscribeSingle
import io.reactivex.Observable

class ObserveBagUseCase(
    private val bagRepository: BagRepository,
    private val authRepository: AuthRepository,
) : UseCase() {

    fun observeBag(): Observable<Bag> {
        // The refresh is fire-and-forget and starts on each call to observeBag, before anyone
        // subscribes to the result; a refreshed bag is seen only through the stream below.
        bagRepository.refreshBag()
            .withAuthRetry(authRepository = authRepository)
            .applySingleSchedulers()
            .subscribeSingle()
        return bagRepository.observeBag()
            .applyObservableSchedulers()
    }
}
