/*
 * Lists product sizes in a measurement table, binding each row with its size and two measurement
 * keys shared by every row. Assigning sizes updates the list. setMeasurementKeys changes the
 * shared keys and rebinds all rows.
 */
package com.mobile.pomeloman.ui.screen.product

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.domain.model.ProductSize
import com.mobile.pomeloman.ui.utils.inflateBinding
import kotlin.properties.Delegates

class SizeMeasurementAdapter : RecyclerView.Adapter<SizeViewHolder>(){

    // A full refresh on first fill, a diff on later updates
    var sizes: List<ProductSize> by Delegates.observable(emptyList()) { _, oldItems, newItems ->
        if (oldItems.isEmpty()) {
            // This path is also taken after the list was emptied, since only the old list is
            // checked.
            notifyDataSetChanged()
        } else {
            // The callback matches rows by size alone and reports contents as equal, so a row
            // whose size is unchanged is never rebound here. Rows are only inserted, removed or
            // moved.
            val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(ProductSizeDiffCallback(oldItems, newItems))
            diffResult.dispatchUpdatesTo(this)
        }
    }

    /**
     * Both keys are null until setMeasurementKeys is called, and every row is bound with them.
     */
    private var firstMeasurementKey: String? = null
    private var secondMeasurementKey: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeViewHolder {
        return SizeViewHolder(parent.inflateBinding(R.layout.size_measurement_item))
    }

    override fun getItemCount(): Int {
        return sizes.size
    }

    override fun onBindViewHolder(holder: SizeViewHolder, position: Int) {
        holder.bind(sizes[position], firstMeasurementKey, secondMeasurementKey)
    }

    fun setMeasurementKeys(firstKey: String?, secondKey: String?){
        firstMeasurementKey = firstKey
        secondMeasurementKey = secondKey
        // The two measurement keys apply to every row and the diff ignores contents, so every row
        // is rebound.
        notifyDataSetChanged()
    }
}
