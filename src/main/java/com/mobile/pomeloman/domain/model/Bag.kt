/*
 * Bag of items with a voucher code and summary, plus a zeroed EMPTY_BAG.
 */
package com.mobile.pomeloman.domain.model

data class Bag(
        val products: List<BagItem>,
        val voucherCode: String,
        val summary: BagSummary
)


val EMPTY_BAG = Bag(
    listOf(),
    "",
    BagSummary(0.0, 0.0, "0", 0.0, "0", "0", 0.0, "0"),
)
