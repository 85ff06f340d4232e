/*
 * Converts a JSON history entry into a domain item. A missing id becomes 0, and a timestamp that
 * the injected DateFormatter cannot turn into a date becomes the current time.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.android.date.DateFormatter
import com.mobile.pomeloman.data.api.json.JsonMeasurementHistoryItem
import com.mobile.pomeloman.domain.model.MeasurementHistoryItem
import java.util.Date

class MeasurementHistoryItemMapper(
    private val dateHelper: DateFormatter
) : Mapper<JsonMeasurementHistoryItem, MeasurementHistoryItem> {

    override fun map(model: JsonMeasurementHistoryItem): MeasurementHistoryItem {
        return MeasurementHistoryItem(
            id = model.measurement_id ?: 0L,
            date = dateHelper.parseDate(model.timestamp) ?: Date()
        )
    }
}
