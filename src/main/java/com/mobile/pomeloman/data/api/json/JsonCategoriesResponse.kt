package com.mobile.pomeloman.data.api.json

/** Banners and categories lists. */
data class JsonCategoriesResponse(
    val banners: List<JsonCategory>?,
    val categories: List<JsonCategory>?
)
