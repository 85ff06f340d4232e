package com.mobile.pomeloman.domain.rx

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Subscribes on the scheduler from Schedulers.io() and observes on main; call last so later
 * operators run on main.
 */
fun <T> Observable<T>.applyObservableSchedulers(): Observable<T> {
    return subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}

fun <T> Single<T>.applySingleSchedulers(): Single<T> {
    return subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}

fun Completable.applyCompletableSchedulers(): Completable {
    return subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}

// Subscribes while ignoring both completion and errors.
fun Completable.subscribeCompletable(): Disposable {
    return subscribe({

    }, { error ->

    })
}

// Subscribes while ignoring both the result and errors.
fun Single<*>.subscribeSingle(): Disposable {
    return subscribe({

    }, { error ->

    })
}

/**
 * Keeps the first emission in each 500 ms window: taps at 0, 200 and 600 ms pass only 0 and 600.
 */
fun <T> Observable<T>.throttleObservable() : Observable<T>{
    return throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
}
