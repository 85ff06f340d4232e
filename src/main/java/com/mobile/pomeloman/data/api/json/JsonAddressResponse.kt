/*
 * Wrapper for the address list, and the list itself may be null.
 */
package com.mobile.pomeloman.data.api.json

data class JsonAddressResponse(val addresses: List<JsonAddress>?)
