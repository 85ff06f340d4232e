package com.mobile.pomeloman.ui.screen.product

import com.mobile.pomeloman.domain.model.Product
import com.mobile.pomeloman.domain.model.ProductSize
import com.mobile.pomeloman.ui.base.NetworkResource

class SizeGuidePresenter : NetworkResource<SizeGuidePresenter.SizeGuideView>() {

    private var product: Product? = null
    private val measurements = arrayListOf<Pair<String, String>>()

    interface SizeGuideView {
        fun showSizes(sizes: List<ProductSize>)
        fun showMeasurementHeaders(headers: Pair<Pair<String, String>, Pair<String, String>>)
        fun setArrowsVisible(showLeft: Boolean, showRight: Boolean)
    }

    fun loadSizes(selectedProduct: Product?) {
        product = selectedProduct
        measurements.clear()
        // Header names and keys come from the first size with measurements; with none, the headers
        // stay blank.
        product?.sizes?.firstOrNull { !it.measurement.isNullOrEmpty() }?.measurement?.forEach {
            measurements.add(Pair(it.name.orEmpty(), it.key.orEmpty()))
        }
    }

    fun render() {
        value?.showSizes(product?.sizes ?: emptyList())
    }

    /**
     * page picks the pair: 0 for entries 0-1, 1 for entries 2-3. It only applies with exactly four
     * entries. Any count other than 2 or 4 gives blank headers.
     */
    fun showMeasurements(page: Int = 0) {
        val measurement = if (measurements.isEmpty()) {
            Pair( Pair("", ""), Pair("",""))
        } else  if (measurements.size == 2) {
            Pair(measurements[0], measurements[1])
        } else  if (measurements.size == 4){
            when (page) {
                1 -> Pair(measurements[2], measurements[3])
                else -> Pair(measurements[0], measurements[1])
            }
        } else {
            Pair( Pair("", ""), Pair("",""))
        }
        value?.showMeasurementHeaders(measurement)
        // With four entries, page 1 shows only the left arrow and page 0 only the right.
        value?.setArrowsVisible(measurements.size > 2 && page == 1, measurements.size > 2 && page == 0)
    }
}
