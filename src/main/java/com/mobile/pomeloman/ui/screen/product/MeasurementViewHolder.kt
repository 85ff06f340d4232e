/*
 * Writes one measurement's name and range into a row. The range reads as min, a hyphen, max and "
 * cm", and the hyphen is dropped when rangeMin is exactly 0.0.
 */
package com.mobile.pomeloman.ui.screen.product

import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.databinding.WaistBindingBase
import com.mobile.pomeloman.domain.model.Measurement
import com.mobile.pomeloman.ui.utils.format

class MeasurementViewHolder(
    private val binding: WaistBindingBase
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(measurement: Measurement) {
        binding.tvMeasurementWaist.text = measurement.name
        binding.tvMeasurementWaistValue.text = String.format(
            "%s%s%s cm",
            measurement.rangeMin.format(),
            if (measurement.rangeMin == 0.0) "" else "-",
            measurement.rangeMax.format()
        )
    }
}
