/*
 * All customer identity and contact fields default to null, so JsonCustomer() with no arguments
 * builds an empty customer.
 */
package com.mobile.pomeloman.data.api.json

data class JsonCustomer(
    val id_customer: String? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val email: String? = null,
    val phone_signup: String? = null
)
