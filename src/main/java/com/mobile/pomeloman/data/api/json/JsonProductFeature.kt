/*
 * One product feature as a name and value text pair, both nullable.
 */
package com.mobile.pomeloman.data.api.json

data class JsonProductFeature(
    val name: String?,
    val value: String?,
)
