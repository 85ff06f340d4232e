/*
 * Maps a history response to a list of domain history items by running each non-null entry through
 * MeasurementHistoryItemMapper; a null measurements list gives an empty list.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonMeasurementHistoryResponse
import com.mobile.pomeloman.domain.model.MeasurementHistoryItem

class MeasurementHistoryMapper(
    private val measurementHistoryItemMapper: MeasurementHistoryItemMapper
) : Mapper<JsonMeasurementHistoryResponse, List<MeasurementHistoryItem>> {
    override fun map(model: JsonMeasurementHistoryResponse): List<MeasurementHistoryItem> {
        return measurementHistoryItemMapper.mapAll(model.measurements)
    }

}
