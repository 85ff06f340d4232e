/*
 * Shows a product's size guide as a full-screen dialog: a list of sizes with two measurement
 * columns. With four measurements, arrows page the column headers. The fragment hands its product
 * to the injected presenter once the view exists. The presenter answers through SizeGuideView to
 * fill the list, set the headers and toggle the arrows. Arrow taps go back to the presenter for
 * the other header pair.
 */
package com.mobile.pomeloman.ui.screen.product

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.MeasurementDetailsBinding
import com.mobile.pomeloman.domain.model.Product
import com.mobile.pomeloman.domain.model.ProductSize
import com.mobile.pomeloman.ui.base.ToolbarFragment
import com.mobile.pomeloman.ui.screen.product.SizeGuidePresenter.SizeGuideView
import com.mobile.pomeloman.ui.utils.inflateBinding
import org.koin.android.ext.android.inject

class SizeGuideFragment : ToolbarFragment(), SizeGuideView {

    private val presenter by inject<SizeGuidePresenter>()
    private val adapter = SizeMeasurementAdapter()
    /**
     * Must be set through setProduct before onViewCreated runs; it is read only there, so a later
     * setProduct does not refresh the screen.
     */
    private var product: Product? = null

    lateinit var binding: MeasurementDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // Only when shown as a dialog: a transparent window background and a match-parent layout
        // let it fill the screen.
        if (dialog != null) {
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.argb(0, 0, 0, 0)))
            dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflater.inflateBinding(R.layout.fragment_size_guide, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment is attached first because loadSizes, render and showMeasurements report
        // back through it; binding already exists here since onCreateView ran before.
        presenter.setValue(this)
        presenter.loadSizes(product)

        initToolbar(getString(R.string.product_size_guide).uppercase(), R.drawable.ic_close)

        presenter.render()
        presenter.showMeasurements()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showSizes(sizes: List<ProductSize>) {
        adapter.sizes = sizes

        val layoutManager = LinearLayoutManager(binding.list.context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter
    }

    override fun showMeasurementHeaders(headers: Pair<Pair<String, String>, Pair<String, String>>) {
        binding.lblMeasurement1.text = headers.first.first
        binding.lblMeasurement2.text = headers.second.first
        // The second value of each pair is a measurement key; the adapter uses the two keys to
        // pick which entries every row shows.
        adapter.setMeasurementKeys(headers.first.second, headers.second.second)
    }

    override fun setArrowsVisible(showLeft: Boolean, showRight: Boolean) {
        binding.ivArrowLeft.visibility = if (showLeft) View.VISIBLE else View.GONE
        binding.ivArrowRight.visibility = if (showRight) View.VISIBLE else View.GONE
        // Listeners are set only when an arrow shows; the left arrow returns to page 0 and the
        // right goes to page 1.
        if (showLeft || showRight) {
            binding.ivArrowLeft.setOnClickListener { presenter.showMeasurements(0) }
            binding.ivArrowRight.setOnClickListener { presenter.showMeasurements(1) }
        }
    }

    fun setProduct(selectedProduct: Product?) {
        product = selectedProduct
    }
}
