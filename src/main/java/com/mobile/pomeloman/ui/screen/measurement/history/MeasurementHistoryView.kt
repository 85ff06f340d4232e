/*
 * Empty view interface used as MeasurementHistoryPresenter's type parameter.
 */
package com.mobile.pomeloman.ui.screen.measurement.history

interface MeasurementHistoryView {
}
