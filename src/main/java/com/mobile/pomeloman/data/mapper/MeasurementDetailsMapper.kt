/*
 * Builds a MeasurementDetails from a measurement response by putting each body measurement that is
 * present into a map under a fixed snake_case key. Absent measurements are left out of the map, so
 * consumers must handle missing keys. Present ones get an empty string for a missing name or
 * value.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonMeasurementDetailResponse
import com.mobile.pomeloman.domain.model.MeasurementDetails
import com.mobile.pomeloman.domain.model.MeasurementType

class MeasurementDetailsMapper : Mapper<JsonMeasurementDetailResponse, MeasurementDetails> {

    override fun map(model: JsonMeasurementDetailResponse): MeasurementDetails {
        // mutableMapOf keeps insertion order, so the keys come out in the order of the steps
        // below.
        val map = mutableMapOf<String, MeasurementType>()
        model.neckCircumference?.let {
            map["neck_circumference"] = MeasurementType(
                name = it.name ?: "",
                value = it.value ?: ""
            )
        }
        model.shoulderWidth?.let {
            map["shoulder_width"] = MeasurementType(
                name = it.name ?: "",
                value = it.value ?: ""
            )
        }
        model.chestCircumference?.let {
            map["chest_circumference"] = MeasurementType(
                name = it.name ?: "",
                value = it.value ?: ""
            )
        }
        model.waistCircumference?.let {
            map["waist_circumference"] = MeasurementType(
                name = it.name ?: "",
                value = it.value ?: ""
            )
        }
        model.hipsCircumference?.let {
            map["hips_circumference"] = MeasurementType(
                name = it.name ?: "",
                value = it.value ?: ""
            )
        }
        model.rightArmLength?.let {
            map["right_arm_length"] = MeasurementType(
                name = it.name ?: "",
                value = it.value ?: ""
            )
        }
        model.rightOutseamLength?.let {
            map["right_outseam_length"] = MeasurementType(
                name = it.name ?: "",
                value = it.value ?: ""
            )
        }

        // A response with every measurement null yields an empty map rather than an error.
        return MeasurementDetails(map)
    }
}
