/*
 * Holds an error's string code, integer statusCode and message, each nullable.
 */
package com.mobile.pomeloman.data.api.json

data class JsonError(
    val code: String?,
    val statusCode: Int?,
    val message: String?
)
