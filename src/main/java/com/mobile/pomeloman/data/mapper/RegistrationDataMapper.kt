/*
 * Builds the JSON registration payload from domain RegistrationData.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonRegistrationData
import com.mobile.pomeloman.domain.model.RegistrationData

class RegistrationDataMapper: Mapper<RegistrationData, JsonRegistrationData> {
    override fun map(model: RegistrationData): JsonRegistrationData {
        // Arguments are passed by position in the order email, phone, first name, last name, so
        // reordering them would swap fields.
        return JsonRegistrationData(model.email, model.phoneNumber, model.firstName, model.lastName)
    }
}
