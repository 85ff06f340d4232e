/*
 * Declares order endpoints for the history list, fetching one order by id, and paying an existing
 * order.
 */
package com.mobile.pomeloman.data.api

import com.mobile.pomeloman.data.api.json.JsonCheckoutResponse
import com.mobile.pomeloman.data.api.json.JsonOrder
import com.mobile.pomeloman.data.api.json.JsonOrderHistoryResponse
import com.mobile.pomeloman.data.api.json.JsonOrderPaymentRequest

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface OrderApi {

    @GET("v1/orders")
    fun getOrderHistory(): Single<JsonOrderHistoryResponse>

    @GET("v1/orders/{order_id}")
    fun getOrder(@Path("order_id") id: Long): Single<JsonOrder>

    /**
     * Paying returns JsonCheckoutResponse, the same type that bag checkout returns.
     */
    @POST("v1/orders/{order_id}/payment")
    fun payOrder(@Path("order_id") id: Long, @Body request: JsonOrderPaymentRequest):
            Single<JsonCheckoutResponse>
}
