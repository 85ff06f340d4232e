/*
 * Declares one call that fetches the measurement locations.
 */
package com.mobile.pomeloman.domain.repository

import com.mobile.pomeloman.domain.model.MeasurementLocation
import io.reactivex.Single

interface MeasurementRepository {
    fun getMeasurementLocations(): Single<List<MeasurementLocation>>
}
