package com.mobile.pomeloman.ui.screen.product

import com.mobile.pomeloman.domain.model.Product

/**
 * The presenter calls these through its value; askForSize answers add-to-bag attempts with no
 * attribute chosen.
 */
interface ProductDetailView {

    fun openProduct(id: Long)

    fun askForSize(product: Product)

    fun showProduct(product: Product, showImageHint: Boolean)

    fun showError(error: Throwable)

    fun showLoading(loading: Boolean)

    fun openBag()

    fun onAddedToBag()

    fun showMeasurementPrompt()
}
