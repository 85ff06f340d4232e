/*
 * Shows a category's products followed by one footer row whose state mirrors the loading flag.
 * updateProducts either replaces or appends the list, and every view gets an entry animation when
 * it attaches and is reset when it detaches. The animator's lastPosition is shared state, reset on
 * replace and decremented when loading flips.
 */
package com.mobile.pomeloman.ui.screen.category

import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.domain.model.CategoryProduct
import com.mobile.pomeloman.ui.utils.ItemEntryAnimator
import com.mobile.pomeloman.ui.utils.inflateBinding

class CategoryProductAdapter(
    private val onProductClicked: (product: CategoryProduct) -> Unit
) : RecyclerView.Adapter<CategoryViewHolder>() {

    companion object {
        private const val TYPE_PRODUCT = 0
        const val TYPE_LOADING = 1
    }

    /**
     * Each assignment rebinds the footer row at index products.size. lastPosition is decremented
     * only when the value actually changes, so setting the same value twice leaves it alone.
     */
    var loading: Boolean = false
        set(value) {
            if (field != value) {
                itemAnimator.lastPosition--
            }
            field = value
            notifyItemChanged(products.size)
        }
    private val itemAnimator = ItemEntryAnimator(FastOutSlowInInterpolator(), 0) {
        it.translationY = 300f
    }
    private val products = mutableListOf<CategoryProduct>()

    fun updateProducts(products: List<CategoryProduct>, append: Boolean) {
        if (!append) {
            // Only a replace resets lastPosition to -1; an append keeps the animator's position
            // and adds rows after it.
            itemAnimator.lastPosition = -1
            this.products.clear()
            this.products.addAll(products)
            notifyDataSetChanged()
        } else {
            this.products.addAll(products)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        when (viewType) {
            TYPE_PRODUCT -> CategoryProductViewHolder(
                parent.inflateBinding(R.layout.item_product_category),
                onProductClicked
            )
            TYPE_LOADING -> LoadingViewHolder(parent.inflateBinding(R.layout.item_loading_category))
            else -> throw IllegalStateException("Unknown view type $viewType")
        }

    /**
     * One extra row for the footer: 3 products give 4 items, with positions 0 to 2 as products and
     * 3 as the loading row.
     */
    override fun getItemCount() = products.size + 1

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        when (holder) {
            is CategoryProductViewHolder -> holder.bind(products[position])
            is LoadingViewHolder -> holder.setLoading(loading)
        }
    }

    override fun onViewAttachedToWindow(holder: CategoryViewHolder) {
        super.onViewAttachedToWindow(holder)
        itemAnimator.animateEntry(holder)
    }

    override fun onViewDetachedFromWindow(holder: CategoryViewHolder) {
        itemAnimator.resetItem(holder)
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * The footer is at products.size, one past the last product, so an empty list shows only the
     * footer.
     */
    override fun getItemViewType(position: Int) = if (position == products.size) TYPE_LOADING else TYPE_PRODUCT
}
