/*
 * Runs the sync repository's sync on the shared Completable schedulers; unlike SetLanguageUseCase,
 * a sync error is passed to the subscriber.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.repository.SyncRepository
import com.mobile.pomeloman.domain.rx.applyCompletableSchedulers
import io.reactivex.Completable

class LocalizationUseCase(
    private val localizationManager: SyncRepository,
) : UseCase() {

    fun initLocalization(): Completable = localizationManager
        .sync()
        .applyCompletableSchedulers()
}
