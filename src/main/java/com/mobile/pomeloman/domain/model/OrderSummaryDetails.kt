/*
 * Pairs a numeric amount with its display string; each is stored as given.
 */
package com.mobile.pomeloman.domain.model

data class OrderSummaryDetails(
    val value: Double,
    val valueFormatted: String
)
