/*
 * Saves a language choice and then re-syncs through the sync repository, as one Completable that
 * always completes.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.repository.SessionRepository
import com.mobile.pomeloman.domain.repository.SyncRepository
import com.mobile.pomeloman.domain.rx.applyCompletableSchedulers
import io.reactivex.Completable

class SetLanguageUseCase(
    private val userRepo: SessionRepository,
    private val localizationManager: SyncRepository,
) : UseCase() {

    fun updateLanguage(
        lang: String,
    ): Completable = Completable
        .fromAction {
            // This sits inside fromAction, so the language is saved only on subscription;
            // onErrorComplete below turns a failed save or sync into normal completion.
            userRepo.saveLanguage(
                lang = lang,
            )
        }
        .andThen(localizationManager.sync())
        .onErrorComplete()
        .applyCompletableSchedulers()
}
