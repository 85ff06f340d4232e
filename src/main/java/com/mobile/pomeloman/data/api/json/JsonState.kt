/*
 * Pairs a numeric state id with its name, and either one may be null.
 */
package com.mobile.pomeloman.data.api.json

data class JsonState(
    val state_id: Long?,
    val name: String?
)
