/*
 * Date range whose start is required and whose end may be null.
 */
package com.mobile.pomeloman.domain.model

import java.util.Date

data class MeasurementLocationDate (
    val from: Date,
    val to: Date?
)
