/*
 * Binds one row of the size guide: the size name in upper case and, for each of the two header
 * keys passed in, the matching measurement as a range in centimetres.
 */
package com.mobile.pomeloman.ui.screen.product

import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.databinding.GuidelineBindingBase
import com.mobile.pomeloman.domain.model.ProductSize
import com.mobile.pomeloman.ui.utils.format
import java.util.Locale

class SizeViewHolder(private val binding: GuidelineBindingBase) : RecyclerView.ViewHolder(binding.root) {

    fun bind(productSize: ProductSize, measurement1: String?, measurement2: String?) {
        binding.sizeLabel.text = productSize.size?.uppercase(Locale.US)

        // With a null measurement list nothing below runs, and the two cells keep the text they
        // already had.
        productSize.measurement?.let {
            if (it.isNullOrEmpty()) {
                binding.measurement1Text.text = ""
                binding.measurement2Text.text = ""
            } else {
                // A header key this size holds no entry for gives a blank cell.
                val m1 = it.firstOrNull { measurement -> measurement.key == measurement1 }
                val m2 = it.firstOrNull { measurement -> measurement.key == measurement2 }

                // The text is the minimum, a dash, the maximum and " cm", each bound rendered by
                // format(). A minimum of exactly 0.00 drops the dash, so a range of 0.0 to 90.0
                // has no separator between its two rendered bounds.
                val dash1 = if (m1?.rangeMin == 0.00) "" else "-"
                binding.measurement1Text.text = if (m1 == null) "" else String.format(
                    "%s%s%s cm",
                    m1.rangeMin.format(),
                    dash1,
                    m1.rangeMax.format()
                )

                val dash2 = if (m2?.rangeMin == 0.00) "" else "-"
                binding.measurement2Text.text = if (m2 == null) "" else String.format(
                    "%s%s%s cm",
                    m2.rangeMin.format(),
                    dash2,
                    m2.rangeMax.format()
                )
            }
        }

    }
}
