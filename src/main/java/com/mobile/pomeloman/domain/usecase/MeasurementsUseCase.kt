/*
 * Holds a measurement repository and an auth repository but declares no methods of its own.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.repository.AuthRepository
import com.mobile.pomeloman.domain.repository.MeasurementRepository

class MeasurementsUseCase(
    private val measurementsRepository: MeasurementRepository,
    private val authRepository: AuthRepository,
) : UseCase()
