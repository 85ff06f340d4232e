/*
 * Fills a product row of the order list from one OrderDetails entry.
 */
package com.mobile.pomeloman.ui.screen.order.adapter

import android.annotation.SuppressLint
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.ProductCartBase
import com.mobile.pomeloman.domain.model.OrderDetails
import com.mobile.pomeloman.ui.utils.RoundedCornersTransform
import com.mobile.pomeloman.ui.utils.dpToPx
import com.mobile.pomeloman.ui.utils.loadWhenMeasured

class ProductHolder(private val binding: ProductCartBase)
    : OrderViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(details: OrderDetails) {
        // The cover image loads through loadWhenMeasured with a placeholder, and its corners are
        // rounded with 8 dp converted to pixels for the device.
        binding.imageView.loadWhenMeasured(
                details.coverImage,
                R.drawable.placeholder,
                RoundedCornersTransform(
                        itemView.context.dpToPx(8f).toInt(),
                        0
                )
        )
        binding.nameView.text = details.productName
        binding.priceView.text = details.unitPriceFormatted
        binding.sizeView.text = details.size
        // Quantity is shown with an x prefix, so 3 becomes x3; the lint suppression covers this
        // concatenated text.
        binding.quantityView.text = "x${details.productQuantity}"
    }
}
