/*
 * Gson maps one location object. Only available_date and operating_hours are renamed through
 * @SerializedName. The other four keys match their property names.
 */
package com.mobile.pomeloman.data.api.json

import com.google.gson.annotations.SerializedName

data class JsonMeasurementLocation(
    val type: String?,
    val name: String?,
    val description: String?,
    @SerializedName("available_date") val availableDate: JsonMeasurementLocationDate?,
    @SerializedName("operating_hours") val operatingHours: JsonMeasurementLocationOperationHours?,
    val status: String?
)
