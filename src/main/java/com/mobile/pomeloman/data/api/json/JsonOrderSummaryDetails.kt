/*
 * Pairs a numeric amount with its formatted String text; either may be null.
 */
package com.mobile.pomeloman.data.api.json

data class JsonOrderSummaryDetails(
 val value: Double?,
 val value_formatted: String?
)
