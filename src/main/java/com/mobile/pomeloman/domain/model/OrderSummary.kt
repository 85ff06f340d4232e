/*
 * Groups subtotal, shipping fee and total, each as a number plus display text.
 */
package com.mobile.pomeloman.domain.model

data class OrderSummary(
    val subtotal: OrderSummaryDetails,
    val shippingFee: OrderSummaryDetails,
    val total: OrderSummaryDetails
)
