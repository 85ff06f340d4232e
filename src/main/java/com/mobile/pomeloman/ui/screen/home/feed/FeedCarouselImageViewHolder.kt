/*
 * Binds one carousel image into its row. The URL goes to loadWhenMeasured with the shared
 * placeholder and a RoundedCornersTransform that has zero margin and the default alignment, so all
 * four corners are rounded and the shape fills the whole bitmap.
 */
package com.mobile.pomeloman.ui.screen.home.feed

import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.ImageOnlyBindingBase
import com.mobile.pomeloman.ui.utils.RoundedCornersTransform
import com.mobile.pomeloman.ui.utils.dpToPx
import com.mobile.pomeloman.ui.utils.loadWhenMeasured

class FeedCarouselImageViewHolder(
    private val binding: ImageOnlyBindingBase
) : RecyclerView.ViewHolder(binding.root) {
    fun bindImage(image: String): Unit = with(binding.image) {
        // The 8dp radius scales with screen density and is truncated to whole pixels, e.g. 8dp at
        // density 2.0 gives 16px.
        val cornerRadius = itemView.context.dpToPx(8f).toInt()
        loadWhenMeasured(
            image,
            R.drawable.placeholder,
            RoundedCornersTransform(cornerRadius, 0)
        )
    }
}
