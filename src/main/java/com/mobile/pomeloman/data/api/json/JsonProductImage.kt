/*
 * One product image with its id, position and URL, each nullable.
 */
package com.mobile.pomeloman.data.api.json

data class JsonProductImage(
    val id_image: Long?,
    val position: Long?,
    val url: String?
)
