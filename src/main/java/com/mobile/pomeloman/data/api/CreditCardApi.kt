/*
 * Declares the saved credit card endpoints for listing, adding and deleting cards.
 */
package com.mobile.pomeloman.data.api

import com.mobile.pomeloman.data.api.json.JsonCreditCard
import com.mobile.pomeloman.data.api.json.JsonCreditCardRequest
import com.mobile.pomeloman.data.api.json.JsonCreditCardResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CreditCardApi {

    @GET("v1/credit-cards")
    fun getCreditCards(): Single<JsonCreditCardResponse>

    /**
     * Adding a card returns the stored card as JsonCreditCard, not a list wrapper.
     */
    @POST("v1/credit-cards")
    fun addCreditCard(@Body request: JsonCreditCardRequest): Single<JsonCreditCard>

    /**
     * Cards are deleted by their payment token string, not by a numeric id.
     */
    @DELETE("v1/credit-cards/{payment_token}")
    fun deleteCreditCard(@Path("payment_token") paymentToken: String): Completable
}
