/*
 * Presenter for the measurement count screen whose own code only overrides setValue, handing the
 * view to the NetworkResource base first and then recording a measurement scan screen event in
 * analytics.
 */
package com.mobile.pomeloman.ui.screen.measurement.count

import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.domain.usecase.GetUserUseCase
import com.mobile.pomeloman.domain.usecase.MeasurementsUseCase
import com.mobile.pomeloman.ui.base.NetworkResource

class MeasurementCountPresenter(
    private val getUserUseCase: GetUserUseCase,
    private val checkMeasurementCountUseCase: MeasurementsUseCase,
    private val analyticsManager: AnalyticsTracker
) : NetworkResource<MeasurementCountView>() {
    override fun setValue(view: MeasurementCountView) {
        super.setValue(view)
        analyticsManager.trackMeasurementScanScreen()
    }
}
