package com.mobile.pomeloman.domain.model

/**
 * Bag items together with a voucher code and their summary.
 */
data class Bag(
        val products: List<BagItem>,
        val voucherCode: String,
        val summary: BagSummary
)
