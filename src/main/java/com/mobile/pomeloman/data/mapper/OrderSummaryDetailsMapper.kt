/*
 * Converts one JSON summary amount into OrderSummaryDetails, pairing the numeric value (0.0 if
 * absent) with its display string (empty if absent).
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonOrderSummaryDetails
import com.mobile.pomeloman.domain.model.OrderSummaryDetails

class OrderSummaryDetailsMapper : Mapper<JsonOrderSummaryDetails, OrderSummaryDetails> {

  override fun map(model: JsonOrderSummaryDetails): OrderSummaryDetails {
    return OrderSummaryDetails(
        value = model.value ?: 0.0,
        valueFormatted = model.value_formatted.orEmpty()
    )
  }

}
