/*
 * Holds the user fields read from the API; every field is nullable.
 */
package com.mobile.pomeloman.data.api.json

data class JsonUser(
    val first_name: String?,
    val last_name: String?,
    val email: String?,
    val has_measurement: Boolean?
)
