/*
 * Holds one attached value of type T and a CompositeDisposable where subclasses park
 * subscriptions; dispose() clears both together. attach, setValue and attachView all end in
 * attach, and view, attachedView, viewModel and currentValue all read the same field.
 * observeNetwork turns a Single into a stream of Notifications. The stream runs the request once
 * at once, then again each time the network state changes to connected. Errors arrive as items, so
 * they do not end the stream.
 */
package com.mobile.pomeloman.ui.base

import com.mobile.pomeloman.android.network.NetworkState
import com.mobile.pomeloman.android.network.NetworkStateObservable
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

abstract class NetworkResource<T> {

    protected var value: T? = null
        private set

    protected val view: T? get() = value
    protected val attachedView: T? get() = value
    protected val viewModel: T? get() = value

    private val disposables = CompositeDisposable()

    protected fun currentValue(): T? = value

    open fun attach(value: T) {
        this.value = value
    }

    open fun setValue(view: T) = attach(view)

    open fun attachView(view: T) = setValue(view)

    fun detachView() = dispose()

    /**
     * If override make sure to call super !
     */

    open fun dispose() {
        // clear() disposes the current subscriptions but leaves the composite usable, so the
        // resource can be attached and used again.
        disposables.clear()
        value = null
    }

    @JvmName("addToDisposables")
    protected fun Disposable.addDisposable() {
        disposables.add(this)
    }

    protected fun addDisposable(disposable: Disposable) = disposable.addDisposable()

    protected fun <V> Single<V>.observeNetwork(
        networkManager: NetworkStateObservable
    ): Observable<Notification<V>> {

        // re-runs the request each time the network comes back, after an initial run
        return networkManager.observeNetworkState()
            .distinctUntilChanged()
            .skip(1)
            .throttleLast(DELAY_MILLIS, TimeUnit.MILLISECONDS)
            .filter(ConnectedPredicate)
            .flatMap { wrapToNotification() }
            .startWith(wrapToNotification())
    }

    private fun <V> Single<V>.wrapToNotification(): Observable<Notification<V>> {
        return toObservable()
            .map { Notification.createOnNext(it) }
            .onErrorReturn { Notification.createOnError<V>(it) }
    }

    companion object {
        /**
         * Length of each throttleLast window. If the network flips several times within 500 ms,
         * only the last state in that window reaches the connected filter.
         */
        private const val DELAY_MILLIS = 500L
    }

    private object ConnectedPredicate : Predicate<NetworkState> {
        override fun test(it: NetworkState) = (it == NetworkState.CONNECTED)
    }
}
