/*
 * Converts a JSON measurement into a domain Measurement; a missing key or name becomes an empty
 * string and a missing range bound becomes 0.0.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonMeasurement
import com.mobile.pomeloman.domain.model.Measurement

class MeasurementMapper : Mapper<JsonMeasurement, Measurement> {

  override fun map(model: JsonMeasurement): Measurement {
    return Measurement(
        key = model.key.orEmpty(),
        name = model.name.orEmpty(),
        rangeMin = model.range_min ?: 0.0,
        rangeMax = model.range_max ?: 0.0
    )
  }

}
