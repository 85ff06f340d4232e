/*
 * Implements the domain product repository over the product API, mapping fetched products to
 * domain models and adding products to the bag.
 */
package com.mobile.pomeloman.data.repository

import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.data.api.ProductApi
import com.mobile.pomeloman.data.mapper.ProductMapper
import com.mobile.pomeloman.domain.model.Product
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Product repository implementation.
 */
class ProductRepository(private val productApi: ProductApi,
                        private val productMapper: ProductMapper,
                        private val analyticsManager: AnalyticsTracker)
    : com.mobile.pomeloman.domain.repository.ProductRepository {

    override fun getProduct(productId: Long): Single<Product> = productApi.getProduct(productId)
            .map(productMapper::map)

    override fun addProduct(productId: Long, isFreeGift: Boolean, productAttributeId: Long): Completable =
            productApi.addToBag(productId, isFreeGift, productAttributeId)
                    .doOnComplete { analyticsManager.trackProductAdded(productId) }
}
