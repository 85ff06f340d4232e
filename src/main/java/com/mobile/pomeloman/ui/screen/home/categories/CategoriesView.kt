/*
 * Callbacks the categories presenter drives: loading state, the two category lists, detail
 * navigation and errors.
 */
package com.mobile.pomeloman.ui.screen.home.categories

import com.mobile.pomeloman.domain.model.Category

interface CategoriesView {
    fun showLoading(isLoading: Boolean)
    fun showCategories(categories: Pair<List<Category>, List<Category>>)
    fun showCategoryDetails(categoryId: Long)
    fun showError(error: Throwable)
}
