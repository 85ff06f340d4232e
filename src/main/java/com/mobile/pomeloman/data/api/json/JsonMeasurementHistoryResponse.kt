/*
 * Wraps the history list. A missing measurements key leaves the list null, not empty.
 */
package com.mobile.pomeloman.data.api.json

data class JsonMeasurementHistoryResponse(
    val measurements: List<JsonMeasurementHistoryItem>?
)
