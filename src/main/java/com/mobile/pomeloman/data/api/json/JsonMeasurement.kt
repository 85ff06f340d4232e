/*
 * Describes a measurement by key and name, with optional lower and upper bounds of its range.
 */
package com.mobile.pomeloman.data.api.json

data class JsonMeasurement(
    val key: String?,
    val name: String?,
    val range_min: Double?,
    val range_max: Double?,
)
