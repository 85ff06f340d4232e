/*
 * Receives the measurement location list that MeasurementPresenter loads.
 */
package com.mobile.pomeloman.ui.screen.start.measurelocations

import com.mobile.pomeloman.domain.model.MeasurementLocation

interface MeasurementView {
    fun showLocations(locations: List<MeasurementLocation>)
}
