/*
 * Binds one category into an image card: the name, an image loaded with 8dp rounded corners, and a
 * click on the shadow view that passes the category to the supplied callback.
 */
package com.mobile.pomeloman.ui.screen.home.categories

import androidx.recyclerview.widget.RecyclerView

import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.ImageCardBaseBinding
import com.mobile.pomeloman.domain.model.Category
import com.mobile.pomeloman.ui.utils.RoundedCornersTransform
import com.mobile.pomeloman.ui.utils.dpToPx
import com.mobile.pomeloman.ui.utils.loadWhenMeasured

class CategoryViewHolder(
    private val binding: ImageCardBaseBinding,
    private val onCategoryClicked: (Category) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(category: Category) {
        // Set again on each bind so a recycled holder reports the category it now shows.
        binding.shadow.setOnClickListener { onCategoryClicked(category) }
        binding.name.text = category.name
        binding.image.loadWhenMeasured(category.image, R.drawable.placeholder,
            RoundedCornersTransform(itemView.context.dpToPx(8f).toInt(), 0))
    }
}
