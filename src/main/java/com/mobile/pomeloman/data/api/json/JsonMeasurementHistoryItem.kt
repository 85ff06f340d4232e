/*
 * Gson fills measurement_id and timestamp from JSON keys of the same names. Both may be null.
 */
package com.mobile.pomeloman.data.api.json

data class JsonMeasurementHistoryItem(
    val measurement_id: Long?,
    val timestamp: String?
)
