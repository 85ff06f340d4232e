package com.mobile.pomeloman.data.api.json

/**
 * The bag: its items, the applied voucher code and the totals summary.
 */
data class JsonBag(
    val items: List<JsonBagItem>?,
    val voucher_code: String?,
    val summary: JsonBagSummary?
)
