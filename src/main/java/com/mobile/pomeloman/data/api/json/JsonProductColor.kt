/*
 * Links a product id and image id to an image URL; all nullable.
 */
package com.mobile.pomeloman.data.api.json

data class JsonProductColor(
    val id_product: Long?,
    val id_image: Long?,
    val image_url: String?,
)
