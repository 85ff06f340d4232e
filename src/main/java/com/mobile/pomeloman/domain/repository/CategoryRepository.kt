/*
 * Declares reads of categories and of one category's products.
 */
package com.mobile.pomeloman.domain.repository

import com.mobile.pomeloman.domain.model.Category
import com.mobile.pomeloman.domain.model.CategoryDetails
import com.mobile.pomeloman.domain.model.CategoryProduct
import io.reactivex.Single

interface CategoryRepository {
    /**
     * One call returns two category lists together as a Pair.
     */
    fun getCategories(): Single<Pair<List<Category>, List<Category>>>
    /**
     * batch and size select which slice of the category's products is returned.
     */
    fun getCategoryDetails(categoryId: Long, batch: Int, size: Int): Single<Pair<CategoryDetails, List<CategoryProduct>>>
}
