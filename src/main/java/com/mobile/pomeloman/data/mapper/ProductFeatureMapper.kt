/*
 * Converts a JSON product feature into a name and value pair, each an empty string when absent.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonProductFeature
import com.mobile.pomeloman.domain.model.ProductFeature

class ProductFeatureMapper : Mapper<JsonProductFeature, ProductFeature> {

  override fun map(model: JsonProductFeature) = ProductFeature(
      name = model.name.orEmpty(),
      value = model.value.orEmpty()
  )

}
