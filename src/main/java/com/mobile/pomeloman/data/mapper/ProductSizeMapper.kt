/*
 * Converts a JSON product size into ProductSize, mapping its measurement list through the injected
 * MeasurementMapper.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonProductSize
import com.mobile.pomeloman.domain.model.ProductSize

class ProductSizeMapper(private val measurementsMapper: MeasurementMapper) :
    Mapper<JsonProductSize, ProductSize> {

  override fun map(model: JsonProductSize): ProductSize {
    // Absent is_sold_out and is_low_stock default to true here, so a size without stock flags is
    // treated as sold out and low in stock.
    return ProductSize(
      idProductAttribute = model.id_product_attribute ?: 0L,
      isSoldOut = model.is_sold_out ?: true,
      isLowStock = model.is_low_stock ?: true,
      idAttribute = model.id_attribute ?: 0L,
      size = model.size.orEmpty(),
      quantity = model.quantity ?: 0L,
      measurement = measurementsMapper.mapAll(model.measurement)
    )
  }

}
