/*
 * Builds the domain User from a JSON user, merging it with the user stored in AppPreferences.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonUser
import com.mobile.pomeloman.data.local.preferences.AppPreferences
import com.mobile.pomeloman.domain.model.User

class UserMapper(private val appPrefs: AppPreferences): Mapper<JsonUser, User> {
    override fun map(model: JsonUser): User {
        // The id and phone come from the stored user, not the JSON, so both are empty when no user
        // is saved. All other fields come from the JSON.
        val user = appPrefs.user
        return User(
            id = user?.id ?: "",
            firstName = model.first_name ?: "",
            lastName = model.last_name ?: "",
            email = model.email ?: "",
            phone = user?.phone ?: "",
            hasMeasurement = model.has_measurement ?: false
        )
    }
}
