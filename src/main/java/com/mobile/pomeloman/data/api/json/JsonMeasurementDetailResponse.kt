/*
 * Gson maps a measurement-detail JSON object onto nine nullable fields, each bound to its
 * snake_case key by @SerializedName and each holding a name/value pair. A key missing from the
 * JSON leaves its field null.
 */
package com.mobile.pomeloman.data.api.json

import com.google.gson.annotations.SerializedName

// Measurement 상세 응답
data class JsonMeasurementDetailResponse(
    @SerializedName("chest_circumference") val chestCircumference: MeasurementType?,
    @SerializedName("height") val height: MeasurementType?,
    @SerializedName("hips_circumference") val hipsCircumference: MeasurementType?,
    @SerializedName("neck_circumference") val neckCircumference: MeasurementType?,
    @SerializedName("right_arm_length") val rightArmLength: MeasurementType?,
    @SerializedName("right_outseam_length") val rightOutseamLength: MeasurementType?,
    @SerializedName("shoe_size") val shoeSize: MeasurementType?,
    @SerializedName("shoulder_width") val shoulderWidth: MeasurementType?,
    @SerializedName("waist_circumference") val waistCircumference: MeasurementType?
) {
    /**
     * Both name and value are nullable strings, so a numeric value arrives as text, not a number.
     */
    data class MeasurementType(
        @SerializedName("name") val name: String?,
        @SerializedName("value") val value: String?
    )
}
