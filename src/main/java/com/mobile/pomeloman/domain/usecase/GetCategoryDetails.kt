/*
 * Loads one page of a category's details and products from the repository. It passes the source
 * through withAuthRetry with the auth repository, then subscribes on io and observes on main.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.CategoryDetails
import com.mobile.pomeloman.domain.model.CategoryProduct
import com.mobile.pomeloman.domain.repository.AuthRepository
import com.mobile.pomeloman.domain.repository.CategoryRepository
import com.mobile.pomeloman.domain.rx.applySingleSchedulers
import io.reactivex.Single

class GetCategoryDetails(
    private val categoryRepository: CategoryRepository,
    private val authRepository: AuthRepository
) : UseCase() {

    companion object {
        private const val PAGE_SIZE = 20
    }

    fun loadCategoryDetails(categoryId: Long, page: Int): Single<Pair<CategoryDetails, List<CategoryProduct>>> {
        // The second argument is page * PAGE_SIZE, so page 0 gives 0 and page 2 gives 40. The
        // third argument is always 20.
        val source = categoryRepository.getCategoryDetails(categoryId, page * PAGE_SIZE, PAGE_SIZE)
        return source.withAuthRetry(authRepository).applySingleSchedulers()
    }
}
