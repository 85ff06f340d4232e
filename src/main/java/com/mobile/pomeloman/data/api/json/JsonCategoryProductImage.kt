package com.mobile.pomeloman.data.api.json

/** Cover and hover image URLs of a product card. */
data class JsonCategoryProductImage(
    val cover: String?,
    val hover: String?
)
