/*
 * Converts a JSON product colour entry into ProductColor, defaulting missing product and image ids
 * to 0L and a missing image URL to an empty string.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonProductColor
import com.mobile.pomeloman.domain.model.ProductColor

class ProductColorMapper : Mapper<JsonProductColor, ProductColor> {

  override fun map(model: JsonProductColor) = ProductColor(
      idProduct = model.id_product ?: 0L,
      idImage = model.id_image ?: 0L,
      imageUrl = model.image_url.orEmpty()
  )

}
