/*
 * Adds a product to the bag, then reloads the bag, and returns the pair as one Completable.
 * withAuthRetry wraps both steps together, and the schedulers are applied last.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.repository.AuthRepository
import com.mobile.pomeloman.domain.repository.BagRepository
import com.mobile.pomeloman.domain.repository.ProductRepository
import com.mobile.pomeloman.domain.rx.applyCompletableSchedulers
import io.reactivex.Completable

class AddToBagUseCase(
    private val productRepository: ProductRepository,
    private val bagRepository: BagRepository,
    private val authRepository: AuthRepository
) : UseCase() {

    /**
     * refreshBag() is called while the chain is being built, but subscribing to its result waits
     * until addProduct completes.
     */
    fun addToBag(
        productId: Long,
        isFreeGift: Boolean = false,
        productAttributeId: Long = -1
    ): Completable {
        // Defaults pass isFreeGift=false and productAttributeId=-1 unchanged; ignoreElement drops the
        // value, so callers see only completion or error.
        return productRepository.addProduct(productId, isFreeGift, productAttributeId)
            .andThen(bagRepository.refreshBag())
            .withAuthRetry(authRepository)
            .ignoreElement()
            .applyCompletableSchedulers()
    }
}
