/*
 * Converts one JSON order line into the domain OrderDetails, defaulting missing numbers to zero
 * and missing text to empty strings; OrderMapper applies it to an order's order_details through
 * mapAll.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonOrderDetails
import com.mobile.pomeloman.domain.model.OrderDetails

class OrderDetailsMapper : Mapper<JsonOrderDetails, OrderDetails> {

  override fun map(model: JsonOrderDetails): OrderDetails {
    return OrderDetails(
        productQuantity = model.product_quantity?.toInt() ?: 0,
        productName = model.product_name.orEmpty(),
        totalPrice = model.total_price ?: 0.0,
        unitPrice = model.unit_price ?: 0.0,
        productId = model.product_id ?: 0L,
        coverImage = model.cover_image.orEmpty(),
        totalPriceFormatted = model.total_price_formatted.orEmpty(),
        unitPriceFormatted = model.unit_price_formatted.orEmpty(),
        size = model.size.orEmpty()
    )
  }

}
