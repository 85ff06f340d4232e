/*
 * Converts a JSON product image into ProductImage; a missing id or position becomes 0L and a
 * missing URL an empty string.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonProductImage
import com.mobile.pomeloman.domain.model.ProductImage

class ProductImageMapper : Mapper<JsonProductImage, ProductImage> {

  override fun map(model: JsonProductImage) = ProductImage(
      id = model.id_image ?: 0L,
      position = model.position ?: 0L,
      url = model.url.orEmpty()
  )

}
