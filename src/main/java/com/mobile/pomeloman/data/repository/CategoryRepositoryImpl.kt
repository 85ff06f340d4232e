/*
 * Fetches the category tree and one category's product page from the category API and maps them
 * into domain models. Each method returns a Pair, so callers get both halves from a single
 * request. Mapping runs inside map, so an exception from any mapper fails the Single instead of
 * escaping.
 */
package com.mobile.pomeloman.data.repository

import com.mobile.pomeloman.data.api.CategoryApi
import com.mobile.pomeloman.data.mapper.CategoryDetailsMapper
import com.mobile.pomeloman.data.mapper.CategoryMapper
import com.mobile.pomeloman.data.mapper.CategoryProductMapper
import com.mobile.pomeloman.data.mapper.mapAll
import com.mobile.pomeloman.domain.model.Category
import com.mobile.pomeloman.domain.model.CategoryDetails
import com.mobile.pomeloman.domain.model.CategoryProduct
import com.mobile.pomeloman.domain.repository.CategoryRepository
import io.reactivex.Single

class CategoryRepositoryImpl(
    private val categoryApi: CategoryApi,
    private val categoryMapper: CategoryMapper,
    private val categoryDetailsMapper: CategoryDetailsMapper,
    private val categoryProductMapper: CategoryProductMapper
) : CategoryRepository {

    /**
     * The first element holds the banners and the second the categories. Both lists go through the
     * same categoryMapper.
     */
    override fun getCategories(): Single<Pair<List<Category>, List<Category>>> =
        categoryApi.getCategoryTree()
            .map { response ->
                val banners = categoryMapper.mapAll(response.banners)
                val categories = categoryMapper.mapAll(response.categories)
                Pair(banners, categories)
            }

    /**
     * page and size go to the API unchanged, as skip and limit; no range check happens here.
     */
    override fun getCategoryDetails(
        categoryId: Long,
        page: Int,
        size: Int
    ): Single<Pair<CategoryDetails, List<CategoryProduct>>> =
        categoryApi.getCategoryProducts(
            categoryId = categoryId,
            skip = page,
            limit = size
        )
            .map { response ->
                val categoryDetails = categoryDetailsMapper.map(
                    Pair(categoryId, response)
                )
                // The details mapper gets the requested categoryId alongside the whole response,
                // while the products are mapped separately from response.products. The second
                // element of the Pair therefore holds the products of only the page that was asked
                // for.
                val products = categoryProductMapper.mapAll(response.products)
                Pair(categoryDetails, products)
            }

}
