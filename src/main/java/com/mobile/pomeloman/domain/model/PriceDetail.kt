/*
 * Holds a label and an already formatted value, both plain strings.
 */
package com.mobile.pomeloman.domain.model

data class PriceDetail(
    val label: String,
    val value: String
)
