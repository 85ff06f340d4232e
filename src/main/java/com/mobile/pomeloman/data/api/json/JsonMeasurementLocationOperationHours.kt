/*
 * Holds two operating-hours strings, read from the JSON keys hours1 and hours2.
 */
package com.mobile.pomeloman.data.api.json

data class JsonMeasurementLocationOperationHours(
    val hours1: String?,
    val hours2: String?
)
