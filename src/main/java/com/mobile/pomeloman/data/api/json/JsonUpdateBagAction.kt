/*
 * Holds one bag-update action: a required type and optional, null-defaulting product and attribute
 * fields.
 */
package com.mobile.pomeloman.data.api.json

data class JsonUpdateBagAction(
    val type: String,
    val product_id: Long? = null,
    val quantity: Int? = null,
    val product_attribute_id: Long? = null,
    val new_product_attribute_id: Long? = null
)
