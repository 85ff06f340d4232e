/*
 * Loads the measurement locations once a view attaches and passes every emission that carries a
 * non-null value on to that view.
 */
package com.mobile.pomeloman.ui.screen.start.measurelocations

import com.mobile.pomeloman.android.network.NetworkStateObservable
import com.mobile.pomeloman.domain.model.MeasurementLocation
import com.mobile.pomeloman.domain.usecase.GetMeasurementLocations
import com.mobile.pomeloman.ui.base.NetworkResource

class MeasurementPresenter(private val getMeasureLocationsUseCase: GetMeasurementLocations, private val networkManager: NetworkStateObservable) : NetworkResource<MeasurementView>() {

    override fun setValue(view: MeasurementView) {
        super.setValue(view)

        // The subscription goes to addDisposable, the same path StartPresenter uses, so the
        // presenter's dispose() can end it along with its other subscriptions.
        val disposable = getMeasureLocationsUseCase.loadMeasurementLocations().observeNetwork(networkManager)
                .subscribe {
                    // An emission whose value is null is skipped, and a null attachedView means
                    // nothing is shown.
                    it.value?.let {
                        attachedView?.showLocations(it)
                    }
                }

        addDisposable(disposable)
    }
}
