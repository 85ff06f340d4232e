/*
 * Non-null string fields for an order's contact and postal address; EMPTY_ORDER sets each one to
 * an empty string.
 */
package com.mobile.pomeloman.domain.model

data class OrderAddress(
    val firstName: String,
    val lastName: String,
    val phone: String,
    val phoneMobile: String,
    val name: String,
    val postalCode: String,
    val address1: String,
    val address2: String,
    val city: String,
    val state: String,
    val country: String
)
