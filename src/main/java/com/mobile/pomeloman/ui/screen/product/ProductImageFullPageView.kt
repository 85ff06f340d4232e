/*
 * Receives the presenter's decision about whether to show the zoom hint.
 */
package com.mobile.pomeloman.ui.screen.product

interface ProductImageFullPageView {

    fun setupViewPager(showHint: Boolean)

}
