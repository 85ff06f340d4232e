package com.mobile.pomeloman.domain.model

/**
 * Every field may be null, and nothing checks that rangeMin is at most rangeMax.
 */
data class Measurement(
    val key: String?,
    val name: String?,
    val rangeMin: Double?,
    val rangeMax: Double?
)
