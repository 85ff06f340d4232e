package com.mobile.pomeloman.domain.rx

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.k
import io.reactivex.q
import java.util.concurrent.TimeUnit

/**
 * Subscribes on the scheduler from io.reactivex.h.a_2.b() and observes on main; call last so later
 * operators run on main.
 */
fun <T> k<T>.applyObservableSchedulers(): k<T> {
    return subscribeOn(io.reactivex.h.a_2.b())
            .observeOn(AndroidSchedulers.mainThread())
}

fun <T> q<T>.applySingleSchedulers(): q<T> {
    return subscribeOn(io.reactivex.h.a_2.b())
            .observeOn(AndroidSchedulers.mainThread())
}

fun Completable.applyCompletableSchedulers(): Completable {
    return subscribeOn(io.reactivex.h.a_2.b())
            .observeOn(AndroidSchedulers.mainThread())
}

// Subscribes while ignoring both completion and errors.
fun Completable.subscribeCompletable(): Disposable {
    return subscribe({

    }, { error ->

    })
}

// Subscribes while ignoring both the result and errors.
fun q<*>.subscribeSingle(): Disposable {
    return subscribe({

    }, { error ->

    })
}

/**
 * Keeps the first emission in each 500 ms window: taps at 0, 200 and 600 ms pass only 0 and 600.
 */
fun <T> k<T>.throttleObservable() : k<T>{
    return throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
}
