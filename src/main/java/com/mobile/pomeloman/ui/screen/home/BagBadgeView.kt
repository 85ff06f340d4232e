/*
 * Callback through which a presenter pushes the current bag item count to its view.
 */
package com.mobile.pomeloman.ui.screen.home

interface BagBadgeView {
    fun setBagCount(count: Int)
}
