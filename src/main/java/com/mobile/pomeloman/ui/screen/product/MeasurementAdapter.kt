/*
 * Shows a list of Measurement rows. Assigning measurements is the only way to change the data, and
 * its setter notifies the RecyclerView itself, so callers make no notify calls.
 */
package com.mobile.pomeloman.ui.screen.product

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.WaistBindingBase
import com.mobile.pomeloman.domain.model.Measurement
import com.mobile.pomeloman.ui.utils.inflateBinding
import kotlin.properties.Delegates

class MeasurementAdapter : RecyclerView.Adapter<MeasurementViewHolder>() {

    // The first fill refreshes everything, later updates are diffed
    var measurements: List<Measurement> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
        if (oldValue.isEmpty()) {
            notifyDataSetChanged()
        } else {
            DiffUtil.calculateDiff(MeasurementDiffCallback(oldValue, newValue)).dispatchUpdatesTo(this)
        }
    }

    override fun getItemCount(): Int = measurements.size

    override fun onBindViewHolder(holder: MeasurementViewHolder, position: Int) {
        holder.bind(measurements[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeasurementViewHolder {
        return MeasurementViewHolder(parent.inflateBinding<WaistBindingBase>(R.layout.item_measurement))
    }
}
