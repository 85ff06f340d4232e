package com.mobile.pomeloman.data.api.json

/**
 * One product row in the bag. Every field is nullable.
 */
data class JsonBagItem(
    val product_id: Long?,
    val name: String?,
    val stock_quantity: Int?,
    val image_url: String?,
    val unit_price: Double?,
    val unit_price_formatted: String?,
    val quantity: Int?,
    val selected: Boolean?,
    val is_sold_out: Boolean?,
    /** Available sizes for this product. */
    val sizes: List<JsonSize>?
)
