/*
 * Implements the domain credit-card repository over a remote API. Adding a card first turns the
 * raw card details into a token through the tokenizer and sends only that token to the API, while
 * listing and removal go straight to the API. Responses become domain cards through the mapper.
 */
package com.mobile.pomeloman.data.repository

import com.mobile.pomeloman.data.api.CreditCardApi
import com.mobile.pomeloman.data.api.json.JsonCreditCardRequest
import com.mobile.pomeloman.data.mapper.CreditCardMapper
import com.mobile.pomeloman.data.mapper.mapAll
import com.mobile.pomeloman.domain.model.CreditCard
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Credit card repository implementation.
 */
class CreditCardRepository(private val paymentApi: CreditCardApi,
                           private val creditCardMapper: CreditCardMapper,
                           private val cardTokenizer: CardTokenizer)
    : com.mobile.pomeloman.domain.repository.CreditCardRepository {

    override fun addCard(cardNumber: String, cvv: String,
                         expirationMonth: Int, expirationYear: Int, cardHolderName: String): Single<CreditCard> {
        // Tokenization is subscribed on the main thread, then observeOn moves the API call and
        // mapping onto the IO scheduler; the request body carries only the token, never the card
        // number or cvv.
        return cardTokenizer.createCardToken(cardNumber, cardHolderName, expirationMonth, expirationYear, cvv)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .flatMap { token ->
                    paymentApi.addCreditCard(JsonCreditCardRequest(token))
                }
                .map(creditCardMapper::map)
    }

    override fun getCards(): Single<List<CreditCard>> =
            paymentApi.getCreditCards()
                    .map { creditCardMapper.mapAll(it.credit_cards) }

    override fun removeCreditCard(creditCard: CreditCard): Completable = paymentApi.deleteCreditCard(creditCard.token)

}
