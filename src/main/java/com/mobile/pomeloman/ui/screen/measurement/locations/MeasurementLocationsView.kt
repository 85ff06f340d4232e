/*
 * Interface with no members that types MeasurementLocationsPresenter's view.
 */
package com.mobile.pomeloman.ui.screen.measurement.locations

interface MeasurementLocationsView {
}
