/*
 * Empty view contract serving as MeasurementDetailsPresenter's NetworkResource type.
 */
package com.mobile.pomeloman.ui.screen.measurement.details

interface MeasurementDetailsView {

}
