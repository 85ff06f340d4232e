/*
 * Wraps a map from string keys to MeasurementType values.
 */
package com.mobile.pomeloman.domain.model

data class MeasurementDetails(
    val listMeasurementType: Map<String, MeasurementType>
)
