/*
 * Declares one sync operation that reports only completion.
 */
package com.mobile.pomeloman.domain.repository

import io.reactivex.Completable

interface SyncRepository {
    fun sync(): Completable
}
