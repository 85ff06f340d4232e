/*
 * Lists category products as 159dp-wide cards, passing taps through to onProductClicked. Attach
 * calls animateEntry on an ItemEntryAnimator whose beforeAnim sets alpha to 0.5, and detach calls
 * resetItem. Assigning products resets the animator's lastPosition to -1 before redrawing every
 * row.
 */
package com.mobile.pomeloman.ui.screen.home.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.domain.model.CategoryProduct
import com.mobile.pomeloman.ui.screen.category.CategoryProductViewHolder
import com.mobile.pomeloman.ui.utils.ItemEntryAnimator
import com.mobile.pomeloman.ui.utils.dpToPx
import com.mobile.pomeloman.ui.utils.inflateBinding
import kotlin.properties.Delegates

class ProductAdapter(
    private val onProductClicked: (CategoryProduct) -> Unit
) : RecyclerView.Adapter<CategoryProductViewHolder>() {

    /**
     * The initial empty list does not fire the observer, so visibilityTracker, declared below, is
     * already set when the observer first runs.
     */
    var products: List<CategoryProduct> by Delegates.observable(emptyList()) { _, _, _ ->
        visibilityTracker.lastPosition = -1
        notifyDataSetChanged()
    }
    private val visibilityTracker = ItemEntryAnimator(beforeAnim = { it.alpha = 0.5f })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryProductViewHolder {
        return CategoryProductViewHolder(
            binding = parent.inflateBinding(R.layout.item_product_category),
            onProductClicked = onProductClicked
        ).also { holder ->
            with(holder.itemView) {
                // Only the width is overridden. The cast needs the inflated view to carry
                // RecyclerView.LayoutParams.
                val parentParams = layoutParams as RecyclerView.LayoutParams
                parentParams.width = context.dpToPx(159f).toInt()
                layoutParams = parentParams
            }
        }
    }

    override fun onBindViewHolder(holder: CategoryProductViewHolder, position: Int) {
        holder.bind(products[position])
    }

    override fun onViewAttachedToWindow(holder: CategoryProductViewHolder) {
        super.onViewAttachedToWindow(holder)
        visibilityTracker.animateEntry(holder)
    }

    override fun onViewDetachedFromWindow(holder: CategoryProductViewHolder) {
        // The item is reset before super, while entry is animated after super on attach.
        visibilityTracker.resetItem(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun getItemCount() = products.size
}
