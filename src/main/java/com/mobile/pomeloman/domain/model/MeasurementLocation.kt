/*
 * Immutable record of one measurement location, combining its text fields with a date range and
 * operating hours.
 */
package com.mobile.pomeloman.domain.model

data class MeasurementLocation(
    val type: String,
    val name: String,
    val description: String,
    val availableDate: MeasurementLocationDate,
    val operatingHours: MeasurementLocationOperationHours,
    val status: String
)
