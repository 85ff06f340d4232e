/*
 * Declares the category tree fetch and paged product listing for one category.
 */
package com.mobile.pomeloman.data.api

import com.mobile.pomeloman.data.api.json.JsonCategoriesResponse
import com.mobile.pomeloman.data.api.json.JsonCategoryProductsResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CategoryApi {

    @GET("v1/categories/tree")
    fun getCategoryTree(): Single<JsonCategoriesResponse>

    /**
     * The category id goes in the path, while skip and limit are sent as the filter[skip] and
     * filter[limit] query parameters.
     */
    @GET("v1/categories/{category_id}/products")
    fun getCategoryProducts(@Path("category_id") categoryId: Long,
                            @Query("filter[skip]") skip: Int,
                            @Query("filter[limit]") limit: Int): Single<JsonCategoryProductsResponse>
}
