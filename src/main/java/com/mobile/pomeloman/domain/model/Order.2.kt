package com.mobile.pomeloman.domain.model

/**
 * Zero-value placeholder with positional arguments that must follow Order's declared parameter
 * order. Its status has no timestamp, so isActive is false.
 */
val EMPTY_ORDER = Order(
    0L,
    "",
    null,
    "",
    OrderStatus(0L, null, "", ""),
    OrderAddress(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    ),
    emptyList(),
    OrderSummary(
        subtotal = OrderSummaryDetails(0.0, ""),
        shippingFee = OrderSummaryDetails(0.0, ""),
        total = OrderSummaryDetails(0.0, "")
    ),
    emptyList()
)
