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

    /**
     * The quantity text is built by concatenation rather than from a resource.
     */
    @SuppressLint("SetTextI18n")
    fun bind(details: OrderDetails) {
        // The image loads once the view is measured, with 8dp rounded corners converted to pixels.
        binding.image.loadWhenMeasured(
                details.coverImage,
                R.drawable.placeholder,
                RoundedCornersTransform(
                        itemView.context.dpToPx(8f).toInt(),
                        0
                )
        )
        binding.name.text = details.productName
        binding.price.text = details.unitPriceFormatted
        binding.size.text = details.size
        // A quantity of 2 shows as "x2".
        binding.quantity.text = "x${details.productQuantity}"
    }
}
