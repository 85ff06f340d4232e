/*
 * Binds one product into a grid cell: name, formatted price, a sold-out badge and image overlay
 * shown together, and a rounded-corner image with a placeholder.
 */
package com.mobile.pomeloman.ui.screen.category

import android.view.View
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.ProductBase
import com.mobile.pomeloman.domain.model.CategoryProduct
import com.mobile.pomeloman.ui.utils.RoundedCornersTransform
import com.mobile.pomeloman.ui.utils.dpToPx
import com.mobile.pomeloman.ui.utils.loadImage

class CategoryProductViewHolder(
    private val binding: ProductBase,
    private val onProductClicked: (CategoryProduct) -> Unit
) : CategoryViewHolder(binding.root) {

    fun bind(product: CategoryProduct) {
        // Reset on every bind so a recycled holder reports the product it now shows.
        binding.root.setOnClickListener {
            onProductClicked(product)
        }
        binding.nameView.text = product.name
        binding.priceView.text = product.priceFormatted
        binding.soldOutView.visibility = if (product.isSoldOut) View.VISIBLE else View.GONE
        binding.imageForegroundView.visibility = if (product.isSoldOut) View.VISIBLE else View.GONE
        binding.imageView.loadImage(
            product.image,
            placeholder = R.drawable.placeholder,
            transformation = RoundedCornersTransform(itemView.context.dpToPx(8f).toInt(), 0)
        )
    }
}
