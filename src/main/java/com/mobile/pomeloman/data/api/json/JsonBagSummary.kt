package com.mobile.pomeloman.data.api.json

/**
 * Totals for the bag, each as a raw amount and/or a formatted display string.
 */
data class JsonBagSummary(
    val total: Double?,
    val subtotal: Double?,
    val subtotal_formatted: String?,
    val shipping_fee: Double?,
    val shipping_fee_formatted: String?,
    val total_formatted: String?,
    val voucher_discount: Double?,
    val voucher_discount_formatted: String?
)
