/*
 * Turns raw card details into an Omise card token id wrapped in a Single. Each subscription builds
 * a fresh TokenRequest and sends it through the one client held by this instance, and
 * CardTokenCallback completes the Single. No cancellation is registered, so disposing only stops
 * delivery and does not stop the request.
 */
package com.mobile.pomeloman.data.repository

import co.omise.android.Client
import co.omise.android.TokenRequest
import io.reactivex.Single

class CardTokenizer {

    private val omiseClient: Client = Client("pkey_placeholder")

    fun createCardToken(
        cardNumber: String,
        cardHolderName: String,
        expiryMonth: Int,
        expiryYear: Int,
        cvv: String
    ): Single<String> =
        Single.create<String> { emitter ->
            val callback = CardTokenCallback(emitter)
            val request = TokenRequest()
                .apply {
                    number = cardNumber
                    name = cardHolderName
                    securityCode = cvv
                    expirationMonth = expiryMonth
                    expirationYear = expiryYear
                }
            omiseClient.send(request, callback)
        }

}
