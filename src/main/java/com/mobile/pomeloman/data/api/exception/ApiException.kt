/*
 * Base API failure. Extending IOException lets OkHttp interceptors throw it.
 */
package com.mobile.pomeloman.data.api.exception

import java.io.IOException

open class ApiException(message: String? = null) : IOException(message)
