/*
 * Turns connectivity broadcasts into an RxJava Observable of NetworkState. Each subscription emits
 * the current state at once and then registers its own receiver. That receiver re-reads the active
 * network on each connectivity change and maps it through NetworkStateMapper. Disposing the
 * subscription unregisters the receiver.
 */
package com.mobile.pomeloman.android.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

class NetworkStateObservable(appContext: Context) {
    private val context: Context = appContext
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun observeNetworkState(): Observable<NetworkState> =
        Observable.create(ObservableOnSubscribe<NetworkState> { emitter ->
            emitter.onNext(NetworkStateMapper.toNetworkState(connectivityManager.activeNetworkInfo))

            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Stops emissions after dispose if a broadcast is delivered before the
                    // receiver is unregistered.
                    if (!emitter.isDisposed) {
                        emitter.onNext(NetworkStateMapper.toNetworkState(connectivityManager.activeNetworkInfo))
                    }
                }
            }

            context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

            // Ties the receiver's lifetime to the subscription, so each dispose unregisters
            // exactly the receiver that this subscribe registered.
            emitter.setCancellable {
                context.unregisterReceiver(receiver)
            }
        })
}
