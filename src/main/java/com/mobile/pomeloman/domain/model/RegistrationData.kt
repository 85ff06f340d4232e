/*
 * Groups the four text fields of a registration as one immutable value; none of them may be null.
 */
package com.mobile.pomeloman.domain.model

data class RegistrationData(
    val email: String,
    val phoneNumber: String,
    val firstName: String,
    val lastName: String
)
