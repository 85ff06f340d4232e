/*
 * Adapts the Omise token listener to an RxJava SingleEmitter, passing on only the token id on
 * success or the throwable on failure. Each callback checks isDisposed first, so nothing is pushed
 * once the subscriber has gone.
 */
package com.mobile.pomeloman.data.repository

import co.omise.android.TokenRequest
import co.omise.android.TokenRequestListener
import co.omise.android.models.Token
import io.reactivex.SingleEmitter

class CardTokenCallback(private val emitter: SingleEmitter<String>) : TokenRequestListener {

    override fun onTokenRequestSucceed(request: TokenRequest, token: Token) {
        if (!emitter.isDisposed) {
            emitter.onSuccess(token.id)
        }
    }

    override fun onTokenRequestFailed(request: TokenRequest, throwable: Throwable) {
        if (!emitter.isDisposed) {
            emitter.onError(throwable)
        }
    }

}
