/*
 * Immutable category entry; as a data class, equality and hashing use all three fields.
 */
package com.mobile.pomeloman.domain.model

data class Category(
    val id: Long,
    val name: String,
    val image: String,
)
