/*
 * Pager adapter that shows one banner page per category, each with its image, name and a click
 * handler that passes that category back. Replacing the list rebuilds every page.
 */
package com.mobile.pomeloman.ui.screen.home.categories

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.SelectorItemBaseBinding
import com.mobile.pomeloman.domain.model.Category
import com.mobile.pomeloman.ui.utils.inflateBinding
import com.mobile.pomeloman.ui.utils.loadWhenMeasured

class BannerPagerAdapter(private val onCategoryClicked: (Category) -> Unit) : PagerAdapter() {
    /**
     * Replaced as a whole by setCategories. The page at position n always shows categories[n].
     */
    private var categories: List<Category> = emptyList()

    fun setCategories(value: List<Category>) {
        categories = value
        notifyDataSetChanged()
    }

    override fun getCount(): Int = categories.size

    /**
     * The page key returned by instantiateItem is the page's root view itself, so identity
     * comparison matches a page to its view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    /**
     * The root is added to the container here and returned as the key that destroyItem later
     * removes.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = container.inflateBinding<SelectorItemBaseBinding>(R.layout.item_banner_category)
        val category = categories[position]
        container.addView(binding.root)
        binding.image.loadWhenMeasured(category.image, R.drawable.placeholder)
        binding.title.text = category.name
        binding.selector.setOnClickListener { onCategoryClicked(category) }
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    // Forces the pager to recreate its pages whenever the data changes
    override fun getItemPosition(obj: Any): Int {
        // Without POSITION_NONE, pages already instantiated would keep showing the old categories
        // after notifyDataSetChanged.
        return POSITION_NONE
    }
}
