/*
 * Image in a feed card with its URL, destination id, name and linked products.
 */
package com.mobile.pomeloman.domain.model

data class FeedImage(
    val imageUrl: String,
    val destinationId: Long,
    val name: String,
    val products: List<CategoryProduct>
)
