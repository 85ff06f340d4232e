/*
 * Converts a JSON order history entry into OrderHistoryItem, delegating its current status to the
 * injected OrderStatusMapper and defaulting other missing fields to zero or empty strings.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonOrderHistoryItem
import com.mobile.pomeloman.domain.model.OrderHistoryItem
import com.mobile.pomeloman.domain.model.OrderStatus

class OrderHistoryItemMapper(private val orderStatusMapper: OrderStatusMapper) :
    Mapper<JsonOrderHistoryItem, OrderHistoryItem> {

  override fun map(model: JsonOrderHistoryItem): OrderHistoryItem {
    return OrderHistoryItem(
        orderId = model.id_order ?: 0L,
        reference = model.reference.orEmpty(),
        numberOfItems = model.number_of_items?.toInt() ?: 0,
        totalPrice = model.total_price ?: 0.0,
        totalPriceFormatted = model.total_price_formatted.orEmpty(),
        coverImage = model.cover_image.orEmpty(),
        currentStatus = model.current_status?.let { orderStatusMapper.map(it) } ?: OrderStatus(0L, null, "", "")
    )
  }

}
