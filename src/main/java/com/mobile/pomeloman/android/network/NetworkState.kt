/*
 * Coarse connectivity states that the mapper produces and the observable emits.
 */
package com.mobile.pomeloman.android.network

enum class NetworkState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
