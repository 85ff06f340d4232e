/*
 * Binds one image string of the order confirmation's horizontal strip into its item view.
 */
package com.mobile.pomeloman.ui.screen.order.confirmation

import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.ImageOnlyBindingBase
import com.mobile.pomeloman.ui.utils.RoundedCornersTransform
import com.mobile.pomeloman.ui.utils.dpToPx
import com.mobile.pomeloman.ui.utils.loadWhenMeasured

class OrderImageHolder(
    private val binding: ImageOnlyBindingBase) : RecyclerView.ViewHolder(binding.root) {

    fun bindImage(image: String) {
        // Loads through loadWhenMeasured with R.drawable.placeholder and corners rounded by 8 dp,
        // converted to whole pixels.
        binding.image.loadWhenMeasured(image, R.drawable.placeholder, RoundedCornersTransform(itemView.context.dpToPx(8f).toInt(), 0))
    }
}
