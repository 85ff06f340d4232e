package com.mobile.pomeloman.data.api.json

/**
 * One category/banner row. Every field is nullable.
 */
data class JsonCategory(
    val category_id: Long?,
    val name: String?,
    val image_url: String?
)
