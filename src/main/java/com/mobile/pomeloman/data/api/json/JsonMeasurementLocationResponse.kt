/*
 * Top-level location reply. A missing locations key leaves the list null rather than empty.
 */
package com.mobile.pomeloman.data.api.json

data class JsonMeasurementLocationResponse(
    val locations: List<JsonMeasurementLocation>?
)
