/*
 * Wraps the list of states, which may itself be null as well as empty.
 */
package com.mobile.pomeloman.data.api.json

data class JsonStateResponse(
    val states: List<JsonState>?
)
