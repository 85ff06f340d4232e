/*
 * Use case holding a measurement repository; it declares no methods.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.repository.MeasurementRepository

class MeasurementsLoader(
        private val measurementsRepository: MeasurementRepository
) : UseCase() {
}
