/*
 * Fuller category record that adds a description, compared by value over all four fields.
 */
package com.mobile.pomeloman.domain.model

data class CategoryDetails(
    val id: Long,
    val name: String,
    val description: String,
    val image: String
)
