package com.mobile.pomeloman.data.repository

import com.mobile.pomeloman.data.api.CategoryApi
import com.mobile.pomeloman.data.mapper.CategoryDetailsMapper
import com.mobile.pomeloman.data.mapper.CategoryMapper
import com.mobile.pomeloman.data.mapper.CategoryProductMapper
import com.mobile.pomeloman.data.mapper.map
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
     * The pair is (banners, categories); both lists come from one response and use the same
     * mapper.
     */
    override fun getCategories(): Single<Pair<List<Category>, List<Category>>> =
        categoryApi.getCategories()
            .map { response ->
                val banners = categoryMapper.map(response.banners)
                val categories = categoryMapper.map(response.categories)
                Pair(banners, categories)
            }

    /**
     * page and size go to the API unchanged, size as pageCount; no range check happens here.
     */
    override fun getCategoryDetails(
        categoryId: Long,
        page: Int,
        size: Int
    ): Single<Pair<CategoryDetails, List<CategoryProduct>>> =
        categoryApi.getCategoryProducts(
            categoryId = categoryId,
            page = page,
            pageCount = size
        )
            .map { response ->
                val categoryDetails = categoryDetailsMapper.toDetails(
                    Pair(categoryId, response)
                )
                // Details are built from categoryId plus the response, while products come from
                // the response alone.
                val products = categoryProductMapper.map(response.products)
                Pair(categoryDetails, products)
            }

}
