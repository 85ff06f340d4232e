/*
 * Holds an order's address and contact phone numbers; every field is nullable and may be absent.
 */
package com.mobile.pomeloman.data.api.json

data class JsonOrderAddress(
    val firstname: String?,
    val lastname: String?,
    val phone: String?,
    val phone_mobile: String?,
    val postal_code: String?,
    val name: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val country: String?
)
