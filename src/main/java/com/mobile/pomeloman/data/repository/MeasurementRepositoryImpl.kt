/*
 * Supplies measurement locations by calling the store API's location endpoint and mapping each
 * entry of response.locations to a MeasurementLocation. Each call goes straight to the network and
 * nothing is kept between calls.
 */
package com.mobile.pomeloman.data.repository

import com.mobile.pomeloman.data.api.StoreApi
import com.mobile.pomeloman.data.mapper.MeasurementDetailsMapper
import com.mobile.pomeloman.data.mapper.MeasurementHistoryMapper
import com.mobile.pomeloman.data.mapper.MeasurementLocationMapper
import com.mobile.pomeloman.data.mapper.mapAll
import com.mobile.pomeloman.domain.model.MeasurementLocation
import com.mobile.pomeloman.domain.repository.MeasurementRepository
import io.reactivex.Single

class MeasurementRepositoryImpl(
    private val measurementApi: StoreApi,
    private val measurementHistoryResponseMapper: MeasurementHistoryMapper,
    private val measurementDetailResponseMapper: MeasurementDetailsMapper,
    private val measurementLocationMapper: MeasurementLocationMapper
) : MeasurementRepository {

    /**
     * Only the locations field of the response is read. A mapper exception fails the returned
     * Single.
     */
    override fun getMeasurementLocations(): Single<List<MeasurementLocation>> =
        measurementApi.getStoreLocations()
            .map { response ->
                measurementLocationMapper.mapAll(response.locations)
            }
}
