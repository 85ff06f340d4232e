/*
 * Declares the Retrofit endpoints for saved addresses, plus state and shipping-method lookups.
 * Retrofit generates the implementation, and each call is sent only when its Single or Completable
 * is subscribed.
 */
package com.mobile.pomeloman.data.api

import com.mobile.pomeloman.data.api.json.JsonAddressRequest
import com.mobile.pomeloman.data.api.json.JsonAddressResponse
import com.mobile.pomeloman.data.api.json.JsonCreateAddressResponse
import com.mobile.pomeloman.data.api.json.JsonShippingMethodResponse
import com.mobile.pomeloman.data.api.json.JsonStateResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.PUT
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AddressApi {

    @GET("v1/addresses")
    fun getAddresses(): Single<JsonAddressResponse>

    @POST("v1/addresses")
    fun createAddress(@Body request: JsonAddressRequest): Single<JsonCreateAddressResponse>

    /**
     * Sends the whole address body for the id in the path. The Completable carries no response
     * body, only success or error.
     */
    @PUT("v1/addresses/{address_id}")
    fun updateAddress(@Path("address_id") id: Long,
                      @Body request: JsonAddressRequest): Completable

    @DELETE("v1/addresses/{address_id}")
    fun deleteAddress(@Path("address_id") id: Long): Completable

    /**
     * The country id goes into the filter[country_id] query parameter to narrow the state list.
     */
    @GET("v1/static/states")
    fun getStates(@Query("filter[country_id]") id: Long): Single<JsonStateResponse>

    @GET("v1/shippings/methods/{shipping_type}/{shipping_id}")
    fun getShippingMethods(@Path("shipping_type") shippingType: String,
                           @Path("shipping_id") shippingId: Long): Single<JsonShippingMethodResponse>
}
