package com.mobile.pomeloman.data.api.json

/**
 * One product card in a category listing. Every field is nullable.
 */
data class JsonCategoryProduct(
    val id_product: Long?,
    val name: String?,
    val price: Double?,
    val price_formatted: String?,
    val images: JsonCategoryProductImage?,
    val is_sold_out: Boolean?
)
