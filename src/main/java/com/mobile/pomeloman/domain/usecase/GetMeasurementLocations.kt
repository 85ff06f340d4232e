/*
 * Fetches measurement locations from the measurement repository as a Single list. The call is
 * subscribed on the io scheduler and the result is observed on the main thread.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.MeasurementLocation
import com.mobile.pomeloman.domain.repository.MeasurementRepository
import com.mobile.pomeloman.domain.rx.applySingleSchedulers
import io.reactivex.Single

class GetMeasurementLocations(
    private val measurementsRepository: MeasurementRepository
) : UseCase() {

    fun loadMeasurementLocations(): Single<List<MeasurementLocation>> {
        return measurementsRepository.getMeasurementLocations().applySingleSchedulers()
    }
}
