/*
 * Reads the stored zoom-hint flag to configure the full-page image view and clears that flag when
 * the hint is dismissed. setupViewPager does nothing until a view is attached.
 */
package com.mobile.pomeloman.ui.screen.product

import com.mobile.pomeloman.data.local.preferences.AppPreferences
import com.mobile.pomeloman.ui.base.NetworkResource

class ProductImageFullPagePresenter(
    private val appPrefs: AppPreferences
) : NetworkResource<ProductImageFullPageView>() {

    fun setupViewPager() {
        value?.setupViewPager(appPrefs.isZoomingProductHint)
    }

    fun dismissHint() {
        appPrefs.isZoomingProductHint = false
    }
}
