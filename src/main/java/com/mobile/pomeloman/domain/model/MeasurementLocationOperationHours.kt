/*
 * Two optional operating-hours strings, either of which may be null.
 */
package com.mobile.pomeloman.domain.model

data class MeasurementLocationOperationHours(
    val hours1: String?,
    val hours2: String?
)
