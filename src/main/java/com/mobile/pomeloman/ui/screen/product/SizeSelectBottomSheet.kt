/*
 * Shows a product's sizes in a number picker inside a bottom sheet and reports the chosen size to
 * the target fragment. The sheet holds the product and hands it to an injected presenter in
 * onViewCreated, so setProduct must come before the view is created. loadSizes calls back into
 * showSizes, and picker moves go to selectSize, which answers with setSoldOut and
 * showMeasurements. The two buttons end in confirmSize or sendAlternative, each of which notifies
 * a SizeSelectionListener target and dismisses the sheet.
 */
package com.mobile.pomeloman.ui.screen.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.SizePickerBinding
import com.mobile.pomeloman.domain.model.Measurement
import com.mobile.pomeloman.domain.model.Product
import com.mobile.pomeloman.domain.model.ProductSize
import com.mobile.pomeloman.ui.utils.inflateBinding
import com.mobile.pomeloman.ui.utils.parseHtml
import com.mobile.pomeloman.ui.utils.toUnderlinedHtml
import org.koin.android.ext.android.inject

class SizeSelectBottomSheet : BottomSheetDialogFragment(), SizeSelectionPresenter.SizeSelectionView {

    /**
     * Also read when mapping a picker index back to a ProductSize, so it must match the list the
     * presenter labelled.
     */
    private var product: Product? = null
    private val presenter by inject<SizeSelectionPresenter>()
    private val adapter = MeasurementAdapter()
    lateinit var binding: SizePickerBinding

    fun setProduct(product: Product?) {
        this.product = product
    }

    fun getProduct() = product

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflater.inflateBinding(R.layout.fragment_size_selector_bottom_sheet, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setProduct(product)
        // Hands this sheet to the presenter ahead of loadSizes, which reports back through that
        // view.
        presenter.setValue(this)
        binding.doneButton.text = getString(R.string.product_done).toUnderlinedHtml().parseHtml()
        with(binding.rvMeasurements) {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@SizeSelectBottomSheet.adapter
        }
        presenter.loadSizes()
        binding.clSizeGuide.setOnClickListener {
            // The size guide opens with the same product as this sheet.
            val fragment = SizeGuideFragment().apply { setProduct(this@SizeSelectBottomSheet.getProduct()) }
            fragment.show(fragmentManager, "")
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.dispose()
    }

    override fun showSizes(sizesArray: Array<String>, selectedIndex: Int) {
        with(binding.numberPicker) {
            minValue = 0
            // With no product or no sizes this leaves one slot, matching the single blank label
            // the presenter supplies; that slot selects no size.
            maxValue = sizesArray.size - 1
            wrapSelectorWheel = false
            // Each picker index maps to the same index in product.sizes; with no sizes getOrNull
            // gives null.
            setOnValueChangedListener { _, _, newVal ->
                presenter.selectSize(product?.sizes?.getOrNull(newVal))
            }
            displayedValues = sizesArray
            // Pushes the preselected size to the presenter directly, so sold-out state and
            // measurements show before the user scrolls.
            presenter.selectSize(product?.sizes?.getOrNull(selectedIndex))
            value = selectedIndex
        }
        binding.doneButton.setOnClickListener {
            presenter.confirmSelection()
        }
        binding.addToBagButton.setOnClickListener {
            presenter.requestAlternative()
        }
        // Only one label means a single size or none, so the size guide is hidden.
        binding.clSizeGuide.visibility = if (sizesArray.size > 1) View.VISIBLE else View.GONE
    }

    override fun confirmSize(size: ProductSize) {
        // A target that isn't a SizeSelectionListener gets no callback, but the sheet still
        // closes.
        if (targetFragment is SizeSelectionListener) {
            (targetFragment as SizeSelectionListener).onSizeSelected(size)
        }
        dismiss()
    }

    override fun sendAlternative(size: ProductSize) {
        if (targetFragment is SizeSelectionListener) {
            (targetFragment as SizeSelectionListener).onAlternativeSelected(size)
        }
        dismiss()
    }

    override fun setSoldOut(soldOut: Boolean) {
        // Sold-out sizes show the label and a gray value; others show navy.
        binding.tvSoldOut.visibility = if (soldOut) View.VISIBLE else View.GONE
        context?.let {
            // The picker's first child is the text field showing the current value
            (binding.numberPicker.getChildAt(0) as TextView).setTextColor(
                ContextCompat.getColor(
                    it,
                    if (soldOut) R.color.cool_gray else R.color.navy
                )
            )
        }
    }

    override fun showMeasurements(list: List<Measurement>?) {
        // A null list keeps the measurements already shown.
        list?.let { adapter.measurements = it }
    }

    interface SizeSelectionListener {
        fun onSizeSelected(size: ProductSize)
        fun onAlternativeSelected(size: ProductSize)
    }
}
