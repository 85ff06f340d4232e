/*
 * Callbacks the presenter drives: opening a product, header details, product lists with a more
 * flag, loading state and errors.
 */
package com.mobile.pomeloman.ui.screen.category

import com.mobile.pomeloman.domain.model.CategoryDetails
import com.mobile.pomeloman.domain.model.CategoryProduct

interface CategoryDetailsView {

    fun openProduct(id: Long)
    fun showDetails(categoryDetails: CategoryDetails)
    fun showProducts(products: List<CategoryProduct>, hasMore: Boolean)
    fun setLoading(loading: Boolean)
    fun showError(error: Throwable)
}
