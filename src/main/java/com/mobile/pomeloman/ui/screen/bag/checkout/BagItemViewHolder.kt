/*
 * Binds one bag entry to a product card by loading its image with rounded corners and filling the
 * quantity, price, name and size text from the BagItem.
 */
package com.mobile.pomeloman.ui.screen.bag.checkout

import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.ProductCardBaseBinding
import com.mobile.pomeloman.domain.model.BagItem
import com.mobile.pomeloman.ui.utils.RoundedCornersTransform
import com.mobile.pomeloman.ui.utils.dpToPx
import com.mobile.pomeloman.ui.utils.loadWhenMeasured

class BagItemViewHolder(private val binding: ProductCardBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindItem(product: BagItem) {
        // The corner radius is 8dp converted to pixels for this device and truncated to Int, for
        // example 24 on a 3x density screen.
        binding.image.loadWhenMeasured(
            product.image,
            R.drawable.placeholder,
            RoundedCornersTransform(itemView.context.dpToPx(8f).toInt(), 0)
        )
        // Quantity goes through a string resource format rather than being shown as a bare number,
        // so the surrounding label can be localized.
        binding.quantity.text = itemView.context.getString(R.string.bag_product_quantity, product.quantity)
        binding.price.text = product.priceFormatted
        binding.name.text = product.name
        binding.size.text = product.size
    }

}
