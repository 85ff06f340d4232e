/*
 * Bag totals, each amount kept as a Double beside its display string; nothing here derives total
 * from the others.
 */
package com.mobile.pomeloman.domain.model

data class BagSummary(
    val total: Double,
    val subtotal: Double,
    val subtotalFormatted: String,
    val shippingFee: Double,
    val shippingFeeFormatted: String,
    val totalFormatted: String,
    val voucherDiscount: Double,
    val voucherDiscountFormatted: String,
)
