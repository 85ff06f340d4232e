/*
 * Converts a JSON order status into OrderStatus, parsing its timestamp with the injected
 * DateFormatter; a missing code becomes -1, not the 0 that callers use in their placeholder
 * statuses.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.android.date.DateFormatter
import com.mobile.pomeloman.data.api.json.JsonOrderStatus
import com.mobile.pomeloman.domain.model.OrderStatus

class OrderStatusMapper(private val dateHelper: DateFormatter) : Mapper<JsonOrderStatus, OrderStatus> {

  override fun map(model: JsonOrderStatus): OrderStatus {
    return OrderStatus(
        code = model.code ?: -1L,
        timestamp = dateHelper.parseDate(model.timestamp),
        name = model.name.orEmpty(),
        i18n = model.i18n.orEmpty()
    )
  }

}
