/*
 * Groups subtotal, shipping fee and total, each a nullable amount-and-formatted-text pair.
 */
package com.mobile.pomeloman.data.api.json

data class JsonOrderSummary(
 val subtotal: JsonOrderSummaryDetails?,
 val shipping_fee: JsonOrderSummaryDetails?,
 val total: JsonOrderSummaryDetails?,
)
