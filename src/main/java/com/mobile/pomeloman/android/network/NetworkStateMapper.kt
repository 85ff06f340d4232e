/*
 * Maps a possibly null platform NetworkInfo to a NetworkState by its detailed state: only
 * connecting and connected pass through, and every other state becomes disconnected.
 */
package com.mobile.pomeloman.android.network

import android.net.NetworkInfo

object NetworkStateMapper {

    @JvmStatic
    fun toNetworkState(info: NetworkInfo?) : NetworkState {
        return resolveState(info)
    }

    @JvmStatic
    private fun resolveState(info: NetworkInfo?) : NetworkState {
        val state = info?.detailedState
        // A null info gives a null state, which falls to else, so having no active network reads
        // as DISCONNECTED.
        return when (state) {
            NetworkInfo.DetailedState.CONNECTING -> NetworkState.CONNECTING
            NetworkInfo.DetailedState.CONNECTED -> NetworkState.CONNECTED
            else -> NetworkState.DISCONNECTED
        }
    }
}
