/*
 * Groups email, phone number and first and last name; all four are non-null strings.
 */
package com.mobile.pomeloman.data.api.json

data class JsonRegistrationData(
    val email: String,
    val phone_number: String,
    val first_name: String,
    val last_name: String
)
