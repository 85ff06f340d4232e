/*
 * Holds a category's name, description, mobile banner image and products, all nullable.
 */
package com.mobile.pomeloman.data.api.json

data class JsonCategoryProductsResponse(
    val name: String?,
    val description: String?,
    val banner_image_mobile: String?,
    val products: List<JsonCategoryProduct>?
)
