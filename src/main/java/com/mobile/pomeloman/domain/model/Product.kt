/*
 * Holds one product's data; every field is read-only except idProductAttribute, which is a var and
 * can be reassigned after construction.
 */
package com.mobile.pomeloman.domain.model

/**
 * isLowStock is the only nullable field here, so callers must handle its null case.
 */
data class Product(
    val id: Long,
    val name: String,
    val description: String,
    val price: Double,
    val priceFormatted: String,
    var idProductAttribute: Long,
    val idAttribute: Long,
    val size: String,
    val quantity: Long,
    val isSoldOut: Boolean,
    val isLowStock: Boolean?,
    val hasNoSize: Boolean,
    val needMeasurement: Boolean,
    val images: List<ProductImage>,
    val productColors: List<ProductColor>,
    val features: List<ProductFeature>,
    val sizes: List<ProductSize>,
)
