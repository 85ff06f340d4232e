/*
 * Carries the new address's numeric identifier; the Long is nullable.
 */
package com.mobile.pomeloman.data.api.json

data class JsonCreateAddressResponse(
    val address_id: Long?
)
