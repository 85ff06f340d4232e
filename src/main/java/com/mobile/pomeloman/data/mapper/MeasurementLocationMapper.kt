/*
 * Converts a JSON measurement location into its domain form, defaulting missing strings to empty
 * and parsing the availability dates through the injected DateFormatter.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.android.date.DateFormatter
import com.mobile.pomeloman.data.api.json.JsonMeasurementLocation
import com.mobile.pomeloman.domain.model.MeasurementLocation
import com.mobile.pomeloman.domain.model.MeasurementLocationDate
import com.mobile.pomeloman.domain.model.MeasurementLocationOperationHours
import java.util.Date

class MeasurementLocationMapper(
    private val dateHelper: DateFormatter
) : Mapper<JsonMeasurementLocation, MeasurementLocation> {
    override fun map(model: JsonMeasurementLocation): MeasurementLocation {
        // The start date and the first hours are non-null in the domain model, so they default to
        // the current time and an empty string. The end date and the second hours stay null when
        // they are absent or unparsed.
        return MeasurementLocation(
            type = model.type ?: "",
            name = model.name ?: "",
            description = model.description ?: "",
            availableDate = MeasurementLocationDate(
                from = dateHelper.parseDate(model.availableDate?.from) ?: Date(),
                to = dateHelper.parseDate(model.availableDate?.to)
            ),
            operatingHours = MeasurementLocationOperationHours(
                hours1 = model.operatingHours?.hours1 ?: "",
                hours2 = model.operatingHours?.hours2
            ),
            status = model.status ?: ""
        )
    }

}
