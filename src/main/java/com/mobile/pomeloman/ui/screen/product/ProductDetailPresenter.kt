/*
 * Drives the product detail screen. loadProduct fetches the product and pairs it with the stored
 * has-order flag, then hands both to the view attached through setValue. The loaded product is
 * kept in a field: setAttributeId changes it, and addToBag reads it. So addToBag does nothing
 * until a load has delivered a product. Subscriptions are registered with addDisposable, and every
 * view call goes through the nullable value.
 */
package com.mobile.pomeloman.ui.screen.product

import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.android.network.NetworkStateObservable
import com.mobile.pomeloman.data.local.preferences.AppPreferences
import com.mobile.pomeloman.domain.model.Product
import com.mobile.pomeloman.domain.model.ProductColor
import com.mobile.pomeloman.domain.usecase.AddToBagUseCase
import com.mobile.pomeloman.domain.usecase.GetProduct
import com.mobile.pomeloman.ui.base.NetworkResource
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

class ProductDetailPresenter(
    private val getProductUseCase: GetProduct,
    private val addProductToBagUseCase: AddToBagUseCase,
    private val networkManager: NetworkStateObservable,
    private val analyticsManager: AnalyticsTracker,
    private val appPrefs: AppPreferences

) : NetworkResource<ProductDetailView>() {
    /**
     * Set only when a load succeeds. While it is null, addToBag and setAttributeId do nothing.
     */
    private var product: Product? = null

    fun addToBag() {
        product?.let { product ->
            if (product.idProductAttribute == 0L) {
                value?.askForSize(product)
                return
            }

            // Loading is shown on subscribe and hidden in doFinally, so it clears after both
            // success and error.
            val disposable = addProductToBagUseCase.addToBag(product.id, productAttributeId = product.idProductAttribute)
                .doOnSubscribe { value?.showLoading(true) }
                .doFinally { value?.showLoading(false) }
                .subscribe({
                    value?.onAddedToBag()
                }, {
                    value?.showError(it)
                })
            addDisposable(disposable)
        }
    }

    fun openBag() {
        value?.openBag()
    }

    fun loadProduct(productId: Long) {
        analyticsManager.trackProductScreen(productId)
        val productSource = getProductUseCase.loadProduct(productId)
        // The flag is read once, when the load starts, not when the product arrives.
        val hasOrderSource = Single.just(appPrefs.hasOrder)

        // zipWith waits for both sources and emits a pair: first is the product, second is
        // hasOrder.
        val disposable = productSource.zipWith(hasOrderSource).observeNetwork(networkManager)
            .subscribe { networkResponse ->
                networkResponse.value?.let {
                    product = it.first
                    // The second argument is isProductImageClickHint; dismissImageHint clears it for
                    // later loads.
                    value?.showProduct(it.first, appPrefs.isProductImageClickHint)

                    // The prompt shows only when the user has no order and the product's
                    // needMeasurement is false.
                    if(!it.second && !it.first.needMeasurement){
                        value?.showMeasurementPrompt()
                    }
                }

                networkResponse.error?.let {
                    value?.showError(it)
                }
            }
        addDisposable(disposable)
    }

    fun onColorSelected(color: ProductColor) {
        value?.openProduct(color.idProduct)
    }

    fun dismissImageHint(){
        appPrefs.isProductImageClickHint = false
    }

    fun setAttributeId(attributeId: Long) {
        // Changes the stored product in place, which the next addToBag sends. Ignored while no
        // product is loaded.
        product?.idProductAttribute = attributeId
    }
}
