/*
 * Fetches categories from the repository as a Single of two category lists. The work is subscribed
 * on the io scheduler and results are delivered on the main thread.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.Category
import com.mobile.pomeloman.domain.repository.CategoryRepository
import com.mobile.pomeloman.domain.rx.applySingleSchedulers
import io.reactivex.Single

class GetCategories(
    private val categoryRepository: CategoryRepository
) : UseCase() {

    fun loadCategories(): Single<Pair<List<Category>, List<Category>>> {
        return categoryRepository.getCategories().applySingleSchedulers()
    }
}
