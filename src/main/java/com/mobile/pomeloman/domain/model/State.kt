/*
 * Pairs a required state id with its display name.
 */
package com.mobile.pomeloman.domain.model

data class State(
    val stateId: Long,
    val name: String
)
