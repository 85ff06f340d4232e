/*
 * Presenter for the measurement history screen, built with a network state observable, a
 * measurements refresher, an add-to-bag use case and an analytics tracker. Its own code only
 * overrides setValue, handing the view to the base before tracking the history screen.
 */
package com.mobile.pomeloman.ui.screen.measurement.history

import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.android.network.NetworkStateObservable
import com.mobile.pomeloman.domain.usecase.AddToBagUseCase
import com.mobile.pomeloman.domain.usecase.MeasurementsRefresher
import com.mobile.pomeloman.ui.base.NetworkResource

class MeasurementHistoryPresenter(
    private val networkManager: NetworkStateObservable,
    private val getMeasurementsHistoryUseCase: MeasurementsRefresher,
    private val addProductToBagUseCase: AddToBagUseCase,
    private val analyticsManager: AnalyticsTracker
) :
    NetworkResource<MeasurementHistoryView>() {
    override fun setValue(view: MeasurementHistoryView) {
        super.setValue(view)
        analyticsManager.trackMeasurementHistoryScreen()
    }
}
