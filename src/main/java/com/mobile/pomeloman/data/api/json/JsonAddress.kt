/*
 * Address as the server returns it. Property names match the JSON keys under Gson's default
 * naming, and every field may be null.
 */
package com.mobile.pomeloman.data.api.json

data class JsonAddress(val address_id: Long?,
                       val name: String?,
                       val address1: String?,
                       val address2: String?,
                       val postal_code: String?,
                       val state: String?,
                       val state_id: Long?,
                       val country: String?,
                       val country_id: Long?)
