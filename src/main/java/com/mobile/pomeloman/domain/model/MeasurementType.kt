/*
 * Immutable pair of a name string and a value string.
 */
package com.mobile.pomeloman.domain.model

data class MeasurementType(
    val name: String,
    val value: String
)
