/*
 * Holds one name and value pair as text; equality compares both fields.
 */
package com.mobile.pomeloman.domain.model

data class ProductFeature(
    val name: String,
    val value: String
)
