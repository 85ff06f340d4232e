/*
 * Body for creating or updating an address. Only address2 may be null, and the state is sent by
 * id.
 */
package com.mobile.pomeloman.data.api.json

data class JsonAddressRequest(val name: String,
                              val address1: String,
                              val address2: String?,
                              val postal_code: String,
                              val state_id: Long)
