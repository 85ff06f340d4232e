/*
 * Presenter for the measurement locations screen, constructed with a locations use case, an
 * analytics tracker and a network state observable. Attaching a view through setValue runs the
 * base handling first, then records the locations screen event.
 */
package com.mobile.pomeloman.ui.screen.measurement.locations

import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.android.network.NetworkStateObservable
import com.mobile.pomeloman.domain.usecase.GetMeasurementLocations
import com.mobile.pomeloman.ui.base.NetworkResource

class MeasurementLocationsPresenter(
    private val getMeasureLocationsUseCase: GetMeasurementLocations,
    private val analyticsManager: AnalyticsTracker,
    private val networkManager: NetworkStateObservable
) :
    NetworkResource<MeasurementLocationsView>() {

    override fun setValue(view: MeasurementLocationsView) {
        super.setValue(view)
        analyticsManager.trackMeasurementLocationScreen()
    }
}
