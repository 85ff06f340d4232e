package com.mobile.pomeloman.domain.repository

import com.mobile.pomeloman.domain.model.Product
import io.reactivex.Completable
import io.reactivex.Single

interface ProductRepository {
    fun getProduct(productId: Long): Single<Product>
    /**
     * One call both adds and removes, depending on wishlisted. It reports completion only.
     */
    fun setWishlistState(productId: Long, wishlisted: Boolean, wishlistId: Long): Completable
}
