/*
 * Loads one product by id from the product repository. withAuthRetry, given the auth repository,
 * wraps the source before the schedulers switch work to io and delivery to main.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.Product
import com.mobile.pomeloman.domain.repository.AuthRepository
import com.mobile.pomeloman.domain.repository.ProductRepository
import com.mobile.pomeloman.domain.rx.applySingleSchedulers
import io.reactivex.Single

class GetProduct(
        private val productRepository: ProductRepository,
        private val authRepository: AuthRepository
) : UseCase() {

    fun loadProduct(productId: Long): Single<Product> {
        return (productRepository.getProduct(productId).withAuthRetry(authRepository)).applySingleSchedulers()
    }
}
