/*
 * Holds a location's availability range, with from and to kept as unparsed strings.
 */
package com.mobile.pomeloman.data.api.json

data class JsonMeasurementLocationDate(
    val from: String?,
    val to: String?
)
