/*
 * Presenter for measurement details; setValue passes the view to the NetworkResource base first
 * and only then tracks the details screen in analytics.
 */
package com.mobile.pomeloman.ui.screen.measurement.details

import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.domain.usecase.MeasurementsLoader
import com.mobile.pomeloman.ui.base.NetworkResource

class MeasurementDetailsPresenter(
    private val getMeasurementDetailsUseCase: MeasurementsLoader,
    private val analyticsManager: AnalyticsTracker
) : NetworkResource<MeasurementDetailsView>() {

    override fun setValue(view: MeasurementDetailsView) {
        super.setValue(view)
        analyticsManager.trackMeasurementDetailsScreen()
    }
}
