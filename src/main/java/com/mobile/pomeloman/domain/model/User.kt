/*
 * Carries a user's identity, contact fields and a measurement-present flag.
 */
package com.mobile.pomeloman.domain.model

data class User(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val hasMeasurement: Boolean
)
