package com.mobile.pomeloman.domain.repository

import com.mobile.pomeloman.domain.model.Product
import io.reactivex.Completable
import io.reactivex.Single

interface ProductRepository {
    fun getProduct(productId: Long): Single<Product>
    /**
     * Adds the product, in the given size, to the bag. It reports completion only.
     */
    fun addProduct(productId: Long, isFreeGift: Boolean, productAttributeId: Long): Completable
}
