/*
 * Grid adapter for categories that rebinds every row whenever the list is replaced and plays an
 * entry animation as each row is attached to the window.
 */
package com.mobile.pomeloman.ui.screen.home.categories

import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.domain.model.Category
import com.mobile.pomeloman.ui.utils.ItemEntryAnimator
import com.mobile.pomeloman.ui.utils.inflateBinding
import kotlin.properties.Delegates

class CategoryAdapter(private val onCategoryClicked: (Category) -> Unit) :
    RecyclerView.Adapter<CategoryViewHolder>() {

    /**
     * Any assignment, even of an equal list, triggers a full notifyDataSetChanged with no per-item
     * diffing.
     */
    var categories: List<Category> by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }

    /**
     * Rows start 300 pixels below their resting place and are animated back with a
     * fast-out-slow-in curve.
     */
    private val itemAnimator = ItemEntryAnimator(
        interpolator = FastOutSlowInInterpolator(),
        beforeAnim = { it.translationY = 300f }
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(parent.inflateBinding(R.layout.item_category), onCategoryClicked)

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun onViewAttachedToWindow(holder: CategoryViewHolder) {
        super.onViewAttachedToWindow(holder)
        itemAnimator.animateEntry(holder)
    }

    override fun onViewDetachedFromWindow(holder: CategoryViewHolder) {
        // The reset runs before the super call, so a recycled holder starts its next entry
        // animation from the initial offset.
        itemAnimator.resetItem(holder)
        super.onViewDetachedFromWindow(holder)
    }
}
