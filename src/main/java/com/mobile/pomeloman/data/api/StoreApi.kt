/*
 * Declares one endpoint listing store locations, returned as a JsonMeasurementLocationResponse.
 */
package com.mobile.pomeloman.data.api

import com.mobile.pomeloman.data.api.json.JsonMeasurementLocationResponse

import io.reactivex.Single

import retrofit2.http.GET

interface StoreApi {

    @GET("v1/stores/locations")
    fun getStoreLocations(): Single<JsonMeasurementLocationResponse>
}
