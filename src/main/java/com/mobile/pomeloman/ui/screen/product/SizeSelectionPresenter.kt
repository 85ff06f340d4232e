/*
 * Turns a product's sizes into picker labels and a preselected index, tracks the selected size and
 * forwards confirm or alternative requests for it. setProduct must run before loadSizes, and
 * selectSize must run before either request, which do nothing while no size is selected.
 */
package com.mobile.pomeloman.ui.screen.product

import com.mobile.pomeloman.domain.model.Measurement
import com.mobile.pomeloman.domain.model.Product
import com.mobile.pomeloman.domain.model.ProductSize
import com.mobile.pomeloman.ui.base.NetworkResource

class SizeSelectionPresenter : NetworkResource<SizeSelectionPresenter.SizeSelectionView>() {

    private var product: Product? = null
    private var selectedSize: ProductSize? = null

    interface SizeSelectionView {
        fun showSizes(sizesArray: Array<String>, selectedIndex: Int)
        fun confirmSize(size: ProductSize)
        fun sendAlternative(size: ProductSize)
        fun setSoldOut(soldOut: Boolean)
        fun showMeasurements(measurements: List<Measurement>?)
    }

    fun setProduct(product: Product?) {
        this.product = product
    }

    fun loadSizes() {
        // An empty size list counts as none, so it still gets the one blank label.
        val sizesArray = product?.sizes?.ifEmpty { null }?.toTypedArray()
        // For sizes S, M, L this gives three labels; with none it gives one blank label; a null
        // size name also becomes blank.
        val itemsArray = Array(
            size = sizesArray?.size ?: 1,
            init = { "" }
        )
        sizesArray?.forEachIndexed { index, productSize ->
            itemsArray[index] = productSize.size ?: ""
        }
        // Preselect the size whose attribute id matches the product's own
        val selected = product?.sizes?.filter { it.idProductAttribute == product?.idProductAttribute }?.let {
            if (it.isNotEmpty()) it.first() else null
        }
        // If M carries the product's attribute id the index is 1; with no match it falls back to
        // 0.
        val sizeSelectedIndex = selected?.let {
            product?.sizes?.indexOf(it) ?: 0
        } ?: 0
        viewModel?.showSizes(itemsArray, if (sizeSelectedIndex == -1) 0 else sizeSelectedIndex)
    }

    fun selectSize(size: ProductSize?) {
        // Repeated calls with an equal size are skipped, so a null first call leaves sold-out
        // state and measurements untouched.
        if (selectedSize == size) {
            return
        }
        selectedSize = size
        viewModel?.setSoldOut(size?.isSoldOut ?: false)
        viewModel?.showMeasurements(size?.measurement)
    }

    fun confirmSelection() {
        selectedSize?.let {
            viewModel?.confirmSize(it)
        }
    }

    fun requestAlternative() {
        selectedSize?.let {
            viewModel?.sendAlternative(it)
        }
    }
}
