/*
 * Adapts a list of categories to a RecyclerView: assigning categories redraws the whole list, each
 * row is a CategoryViewHolder inflated from item_category, and a tap on a row goes to the
 * onCategoryClicked callback given at construction.
 */
package com.mobile.pomeloman.ui.screen.home.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.domain.model.Category
import com.mobile.pomeloman.ui.screen.home.categories.CategoryViewHolder
import com.mobile.pomeloman.ui.utils.inflateBinding
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CategoryAdapter(private val onCategoryClicked: (Category) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class CategoriesObservableProperty(
        initialValue: List<Category>,
        private val adapter: CategoryAdapter
    ) : ObservableProperty<List<Category>>(initialValue) {
        /**
         * Runs after every assignment to categories, even when the new list equals the old one,
         * and redraws all rows instead of working out a diff.
         */
        override fun afterChange(property: KProperty<*>, oldValue: List<Category>, newValue: List<Category>) {
            adapter.notifyDataSetChanged()
        }
    }

    var categories: List<Category> by CategoriesObservableProperty(emptyList(), this)

    /**
     * The cast holds because onCreateViewHolder only ever makes CategoryViewHolder instances, and
     * viewType is ignored.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindViewHolder(holder as CategoryViewHolder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createCategoryViewHolder(parent, viewType)
    }

    fun createCategoryViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(
            parent.inflateBinding(R.layout.item_category),
            onCategoryClicked
        )

    override fun getItemCount(): Int {
        return categories.size
    }

    fun bindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position])
    }
}
