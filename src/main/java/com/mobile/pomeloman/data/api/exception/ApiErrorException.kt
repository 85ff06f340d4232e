/*
 * Holds the parsed error body's code, status code and message, each possibly null.
 */
package com.mobile.pomeloman.data.api.exception

class ApiErrorException(val code: String?,
                        val statusCode: Int?,
                        override val message: String?) : ApiException()
