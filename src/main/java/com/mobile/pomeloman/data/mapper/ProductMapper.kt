/*
 * Builds the domain Product from a JSON product. Scalar fields are converted with defaults, and
 * the images, colours, features and sizes lists each pass through one of the four injected mappers
 * via mapAll.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonProduct
import com.mobile.pomeloman.domain.model.Product

class ProductMapper(
  private val productImageMapper: ProductImageMapper,
  private val productColorMapper: ProductColorMapper,
  private val productFeatureMapper: ProductFeatureMapper,
  private val productSizesMapper: ProductSizeMapper
) : Mapper<JsonProduct, Product> {

  override fun map(model: JsonProduct): Product {
    // Missing flags default to false, so a product without is_sold_out or is_low_stock reads as in
    // stock, although ProductSizeMapper defaults the same flags to true for each size.
    return Product(
      id = model.id_product ?: 0L,
      name = model.name.orEmpty(),
      description = model.description.orEmpty(),
      price = model.price ?: 0.0,
      priceFormatted = model.price_formatted.orEmpty(),
      idProductAttribute = model.id_product_attribute ?: 0L,
      idAttribute = model.id_attribute ?: 0L,
      size = model.size.orEmpty(),
      quantity = model.quantity ?: 0L,
      isSoldOut = model.is_sold_out ?: false,
      isLowStock = model.is_low_stock ?: false,
      hasNoSize = model.has_no_size ?: false,
      needMeasurement = model.need_measurement ?: false,
      images = productImageMapper.mapAll(model.images),
      productColors = productColorMapper.mapAll(model.product_colors),
      features = productFeatureMapper.mapAll(model.features),
      sizes = productSizesMapper.mapAll(model.sizes)
    )
  }

}
