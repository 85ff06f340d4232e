/*
 * Converts a JSON order summary into OrderSummary by passing each of its three amounts through
 * OrderSummaryDetailsMapper.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonOrderSummary
import com.mobile.pomeloman.domain.model.OrderSummary
import com.mobile.pomeloman.domain.model.OrderSummaryDetails

class OrderSummaryMapper(private val orderSummaryDetailsMapper: OrderSummaryDetailsMapper) :
    Mapper<JsonOrderSummary, OrderSummary> {

  override fun map(model: JsonOrderSummary): OrderSummary {
    // Each amount is handled on its own, so a missing shipping_fee becomes 0.0 with an empty
    // display string while subtotal and total still map normally.
    return OrderSummary(
        subtotal = model.subtotal?.let { orderSummaryDetailsMapper.map(it) } ?: OrderSummaryDetails(0.0, ""),
        shippingFee = model.shipping_fee?.let { orderSummaryDetailsMapper.map(it) } ?: OrderSummaryDetails(0.0, ""),
        total = model.total?.let { orderSummaryDetailsMapper.map(it) } ?: OrderSummaryDetails(0.0, "")
    )
  }

}
