/*
 * Declares product lookup by id and adding a product, with an attribute id, to the bag.
 */
package com.mobile.pomeloman.data.api

import com.mobile.pomeloman.data.api.json.JsonProduct

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductApi {

    @GET("v1/products/{product_id}")
    fun getProduct(@Path("product_id") productId: Long): Single<JsonProduct>

    /**
     * Both flags travel in the query string rather than a body, and the Completable reports only
     * success or error.
     */
    @POST("v1/products/{product_id}/add-to-bag")
    fun addToBag(@Path("product_id") productId: Long,
                 @Query("is_free_gift") isFreeGift: Boolean,
                 @Query("id_product_attribute") productAttributeId: Long): Completable
}
