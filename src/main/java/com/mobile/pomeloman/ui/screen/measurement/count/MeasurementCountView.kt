/*
 * Interface with no members, used as the count presenter's view type.
 */
package com.mobile.pomeloman.ui.screen.measurement.count

interface MeasurementCountView
