/*
 * Declares the current-bag endpoints. Every path targets bags/current, so no bag id is ever
 * passed.
 */
package com.mobile.pomeloman.data.api

import com.mobile.pomeloman.data.api.json.JsonApplyVoucherRequest
import com.mobile.pomeloman.data.api.json.JsonBag
import com.mobile.pomeloman.data.api.json.JsonBagRequest
import com.mobile.pomeloman.data.api.json.JsonCheckoutRequest
import com.mobile.pomeloman.data.api.json.JsonCheckoutResponse
import com.mobile.pomeloman.data.api.json.JsonUpdateBagRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.PUT
import retrofit2.http.Body
import retrofit2.http.POST

interface BagApi {

    /**
     * applyVoucher reports only success or error, while viewBag and updateBag both return the
     * whole bag as JsonBag.
     */
    @POST("v1/bags/current/apply")
    fun applyVoucher(@Body request: JsonApplyVoucherRequest): Completable

    @POST("v1/bags/current/view")
    fun viewBag(@Body request: JsonBagRequest): Single<JsonBag>

    @POST("v1/bags/current/checkout")
    fun checkout(@Body request: JsonCheckoutRequest): Single<JsonCheckoutResponse>

    /**
     * Unlike the other bag calls, this one uses the v2 path and PUT.
     */
    @PUT("v2/bags/current")
    fun updateBag(@Body request: JsonUpdateBagRequest): Single<JsonBag>
}
