/*
 * Renders one bag product into a recycled row and forwards clicks, quantity changes and checkbox
 * taps to the callbacks given at construction, each tagged with the product bound last. Every bind
 * resets the row's translations and its sold-out styling, because a recycled holder may still
 * carry the offsets or dimmed state of an earlier product. If the caller asks for the trash hint
 * and this row sits at adapter position 0, bind also starts a sideways animation of the row and
 * its trash icon. It reports that through onTrashAnimationPlayed so the caller can stop asking for
 * it.
 */
package com.mobile.pomeloman.ui.screen.bag

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.ProductItemBaseBinding
import com.mobile.pomeloman.domain.model.BagItem
import com.mobile.pomeloman.ui.utils.PingPongInterpolator
import com.mobile.pomeloman.ui.utils.RoundedCornersTransform
import com.mobile.pomeloman.ui.utils.dpToPx
import com.mobile.pomeloman.ui.utils.loadWhenMeasured

class BagItemViewHolder(
    private val binding: ProductItemBaseBinding,
    private val onProductClicked: (BagItem) -> Unit,
    private val onProductQuantityChanged: (BagItem, Int) -> Unit,
    private val onProductChecked: (BagItem, Boolean) -> Unit,
    private val onTrashAnimationPlayed: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set from the flag passed to each bind and cleared once the hint starts, so a single bind
     * request plays the hint at most once.
     */
    private var pendingTrashAnimation: Boolean = false

    fun bind(product: BagItem, addTrashAnimation: Boolean) {
        pendingTrashAnimation = addTrashAnimation
        // The trash hint animation moves these views, so they are put back to zero before the row
        // shows another product.
        binding.container.translationX = 0f
        val trash = binding.background.findViewById<ImageView>(R.id.iv_trash)
        trash.translationX = 0f
        val cornerRadius = itemView.context.dpToPx(8f)
        binding.image.loadWhenMeasured(
            product.image,
            R.drawable.placeholder,
            RoundedCornersTransform(cornerRadius.toInt(), 0)
        )
        binding.quantitySelector.quantity = product.quantity
        // With no stock count the selector is capped at 5.
        binding.quantitySelector.max = product.stockQuantity ?: 5
        // The lambda captures this bind's product, so rebinding the holder replaces the target of
        // later quantity changes.
        binding.quantitySelector.listener = { q -> onProductQuantityChanged.invoke(product, q) }
        binding.price.text = product.priceFormatted
        binding.name.text = product.name
        binding.root.setOnClickListener { onProductClicked.invoke(product) }
        // The state is read from the checkbox when the click listener runs, not taken from
        // product.selected.
        binding.checkBox.setOnClickListener { onProductChecked.invoke(product, binding.checkBox.isChecked) }
        binding.textSize.text = product.size
        // This is set by code rather than by a click, so the click listener above does not fire
        // for it.
        binding.checkBox.isChecked = product.selected
        // Sold-out rows hide the quantity and size, show the sold-out label and dim the image,
        // name and price to half opacity; the checkbox is INVISIBLE so it keeps its space in the
        // layout.
        if (product.isSoldOut) {
            binding.quantitySelector.visibility = View.GONE
            binding.textSize.visibility = View.GONE
            binding.textSoldOut.visibility = View.VISIBLE
            binding.checkBox.visibility = View.INVISIBLE
            binding.image.alpha = 0.5f
            binding.name.alpha = 0.5f
            binding.price.alpha = 0.5f
        } else {
            // Every sold-out change is undone here, because a recycled holder may arrive still
            // styled as sold out.
            binding.quantitySelector.visibility = View.VISIBLE
            binding.textSize.visibility = View.VISIBLE
            binding.textSoldOut.visibility = View.GONE
            binding.checkBox.visibility = View.VISIBLE
            binding.image.alpha = 1f
            binding.name.alpha = 1f
            binding.price.alpha = 1f
        }
        // Only the first row plays the hint; at any other position the pending flag stays set
        // until a later bind overwrites it.
        if (adapterPosition == 0 && pendingTrashAnimation) {
            pendingTrashAnimation = false
            val translation =
                itemView.context.resources.getDimension(R.dimen.swipeable_background_translation)
            val duration = itemView.context.resources.getInteger(R.integer.trash_animation_duration)
                .toLong()
            binding.container.animate()
                .setInterpolator(PingPongInterpolator(AccelerateDecelerateInterpolator()))
                .translationX(-translation)
                .setDuration(duration)

            binding.background.findViewById<ImageView>(R.id.iv_trash).animate()
                .setInterpolator(PingPongInterpolator(AccelerateDecelerateInterpolator()))
                .translationX(-translation / 2)
                .setDuration(duration)
            // This is called right after the animations start, not when they finish.
            onTrashAnimationPlayed.invoke()
        }
    }
}
