/*
 * Maps a JSON customer to a domain User, using the signup phone as the user's phone.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonCustomer
import com.mobile.pomeloman.domain.model.User

class CustomerUserMapper: Mapper<JsonCustomer, User> {
    override fun map(model: JsonCustomer): User {
        // hasMeasurement is set to false whatever the input. Missing strings become empty.
        return User(
            id = model.id_customer ?: "",
            firstName = model.firstname ?: "",
            lastName = model.lastname ?: "",
            email = model.email ?: "",
            phone = model.phone_signup ?: "",
            hasMeasurement = false
        )
    }
}
