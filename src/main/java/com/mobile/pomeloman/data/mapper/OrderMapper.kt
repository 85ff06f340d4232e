/*
 * Builds the full domain Order from a JSON order by handing each nested part to an injected
 * mapper: current status, address, line items, summary and status history. Scalar fields fall back
 * to 0L or empty strings. Each absent nested object is replaced with a placeholder made of zeros
 * and empty strings, so the Order's parts are never null.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.android.date.DateFormatter
import com.mobile.pomeloman.data.api.json.JsonOrder
import com.mobile.pomeloman.domain.model.Order
import com.mobile.pomeloman.domain.model.OrderAddress
import com.mobile.pomeloman.domain.model.OrderStatus
import com.mobile.pomeloman.domain.model.OrderSummary
import com.mobile.pomeloman.domain.model.OrderSummaryDetails

import java.util.Date

/**
 * The same OrderStatusMapper converts both the current status and every status_tracking entry, so
 * a change to it affects both.
 */
class OrderMapper(
  private val dateHelper: DateFormatter,
  private val orderStatusMapper: OrderStatusMapper,
  private val orderAddressMapper: OrderAddressMapper,
  private val orderDetailsMapper: OrderDetailsMapper,
  private val orderSummaryMapper: OrderSummaryMapper
) : Mapper<JsonOrder, Order> {

  override fun map(model: JsonOrder): Order {
    // The placeholder current status takes Date(), the moment of mapping, as its timestamp,
    // whereas OrderHistoryItemMapper uses null. The placeholder address has all eleven fields
    // empty.
    return Order(
        orderId = model.id_order ?: 0L,
        orderReference = model.order_reference.orEmpty(),
        orderTimestamp = dateHelper.parseDate(model.order_timestamp),
        payment = model.payment.orEmpty(),
        currentStatus =
            model.current_status?.let { orderStatusMapper.map(it) } ?: OrderStatus(0L, Date(), "", ""),
        address =
            model.address?.let { orderAddressMapper.map(it) }
                ?: OrderAddress("", "", "", "", "", "", "", "", "", "", ""),
        orderDetails = orderDetailsMapper.mapAll(model.order_details),
        summary = model.summary?.let { orderSummaryMapper.map(it) } ?: OrderSummary(
            OrderSummaryDetails(0.0, ""),
            OrderSummaryDetails(0.0, ""),
            OrderSummaryDetails(0.0, "")
        ),
        statusTracking = orderStatusMapper.mapAll(model.status_tracking)
    )
  }

}
