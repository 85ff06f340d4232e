/*
 * Keeps a local copy of the shopping bag for a BagView, applies the user's edits to that copy at
 * once, and sends the matching actions to the bag use cases. Removals are counted in
 * pendingUpdates until deleteItem confirms them or undoRemoveItem reverses them. That count is
 * combined with the use case's loading flag into `updating`, and while it is true, bags arriving
 * from the stream are stored but not drawn, so an older server bag cannot overwrite a local edit.
 * setValue resets the counter and flags, so it must run before loadBag subscribes. Voucher apply
 * and remove calls report success by collapsing the bottom sheet and failures through the view's
 * error methods.
 */
package com.mobile.pomeloman.ui.screen.bag

import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.data.api.exception.ApiErrorException
import com.mobile.pomeloman.data.local.preferences.AppPreferences
import com.mobile.pomeloman.domain.model.Bag
import com.mobile.pomeloman.domain.model.BagItem
import com.mobile.pomeloman.domain.usecase.ApplyVoucherUseCase
import com.mobile.pomeloman.domain.usecase.BagActionType
import com.mobile.pomeloman.domain.usecase.BagViewModel
import com.mobile.pomeloman.domain.usecase.ObserveBagUseCase
import com.mobile.pomeloman.domain.usecase.RefreshBagUseCase
import com.mobile.pomeloman.domain.usecase.UpdateBagAction
import com.mobile.pomeloman.ui.base.NetworkResource
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import kotlin.math.max

class BagPresenter(
    private val getBagUseCase: ObserveBagUseCase,
    private val updateBagUseCase: BagViewModel,
    private val addVoucherUseCase: ApplyVoucherUseCase,
    private val deleteVoucherUseCase: RefreshBagUseCase,
    private val analyticsManager: AnalyticsTracker,
    private val appPrefs: AppPreferences
) : NetworkResource<BagView>() {

    /**
     * This is the latest bag from the stream, replaced by each local edit, and null until the
     * first emission; edits made before then are only dispatched and never shown.
     */
    private var bag: Bag? = null
    /**
     * While true, incoming bags are kept in `bag` but not shown; the combined subscriber shows the
     * stored bag once this turns false.
     */
    private var updating = false
    private var showHint = false
    /**
     * Stops the voucher suggestion from showing more than once until dismissPrompt clears this
     * flag.
     */
    private var promptShown = false
    // Number of locally removed items whose removal is not yet confirmed
    private val pendingUpdates = BehaviorSubject.createDefault(0)

    /**
     * Each attach counts as a screen view and clears any pending-removal count and busy flag left
     * from an earlier view.
     */
    override fun setValue(view: BagView) {
        super.setValue(view)
        analyticsManager.trackCartScreen()
        pendingUpdates.onNext(0)
        updating = false
        showHint = appPrefs.shouldShowBagTrashAnim
    }

    fun loadBag() {
        getBagUseCase.observeBag().subscribe { bag ->
            this@BagPresenter.bag = bag
            // The suggestion needs an empty voucher code, at least one product, and the view
            // reporting that its last item is visible.
            val promptVisible = bag.voucherCode == "" &&
                    bag.products.isNotEmpty() &&
                    value?.isLastItemVisible() == true
            if (!updating) {
                value?.showBag(bag, showHint)
                if (!promptShown && promptVisible) {
                    promptShown = true
                    value?.showVoucherSuggestion()
                }
            }
        }.also {
            addDisposable(it)
        }
        // After an error the stored bag is drawn again, unless the presenter is busy.
        updateBagUseCase.getErrors().subscribe {
            value?.showError(it)
            bag?.let { bag ->
                if (!updating) {
                    value?.showBag(bag, showHint)
                }
            }
        }.also {
            addDisposable(it)
        }

        // combineLatest waits until both sources have emitted; pendingUpdates starts at 0, so only
        // isLoading can hold back the first value. For example, loading false with one pending
        // removal gives true.
        Observable.combineLatest(
            updateBagUseCase.isLoading(),
            pendingUpdates,
            SelectionCombiner.instance
        ).subscribe {
            updating = it
            value?.setCheckoutLoading(it)
            bag?.let { bag ->
                if (!updating) {
                    value?.showBag(bag, showHint)
                }
            }
        }.also {
            addDisposable(it)
        }
    }

    fun clearShowHint() {
        showHint = false
        appPrefs.shouldShowBagTrashAnim = false
    }

    fun removeItem(position: Int, product: BagItem) {
        // Items are matched on the productId and idProductAttribute pair, so other attribute
        // variants of the same product stay in the bag.
        bag?.let { bag ->
            this@BagPresenter.bag =
                bag.copy(products = bag.products
                    .filter { !(it.productId == product.productId && it.idProductAttribute == product.idProductAttribute) })
            value?.showBag(this@BagPresenter.bag!!, showHint)
        }
        // The count goes up even when no bag is loaded yet.
        pendingUpdates.onNext((pendingUpdates.value ?: 0) + 1)
        value?.showItemDeleted(position, product)
    }

    fun undoRemoveItem(position: Int, product: BagItem) {
        bag?.let { bag ->
            val products = bag.products.toMutableList()
            val containItem =
                products.filter { it.productId == product.productId && it.idProductAttribute == product.idProductAttribute }
                    .isNotEmpty()
            if (!containItem) {
                // A position past the end is moved back one place: with two products and position
                // 3, the item goes in at index 2, the end of the list.
                if (position > products.size) {
                    products.add(position - 1, product)
                } else {
                    products.add(position, product)
                }
            }
            this@BagPresenter.bag = bag.copy(products = products)
            value?.showBag(this@BagPresenter.bag!!, showHint)
        }
        // The count is kept at zero or above, so an undo with nothing pending leaves it at 0.
        pendingUpdates.onNext(max(0, (pendingUpdates.value ?: 0) - 1))
    }

    fun updateQuantity(product: BagItem, quantity: Int) {
        // Only the stored copy changes here and showBag is not called; the row's quantity selector
        // already shows the new value.
        bag?.let { bag ->
            this@BagPresenter.bag =
                bag.copy(products = bag.products.map {
                    if (it.productId == product.productId && it.idProductAttribute == product.idProductAttribute) it.copy(quantity = quantity) else it
                })
        }
        updateBagUseCase.dispatch(
            UpdateBagAction(
                BagActionType.UPDATE_QUANTITY,
                product.productId,
                quantity,
                product.idProductAttribute
            )
        )
    }

    fun setItemSelected(product: BagItem, isSelected: Boolean) {
        bag?.let { bag ->
            this@BagPresenter.bag = bag.copy(
                products = bag.products.map {
                    if (it.productId == product.productId && it.idProductAttribute == product.idProductAttribute) {
                        it.copy(selected = isSelected)
                    } else it
                }
            )
            value?.showBag(this@BagPresenter.bag!!, showHint)
        }
        // Selection actions carry no quantity, so null is passed for it.
        updateBagUseCase.dispatch(
            UpdateBagAction(
                if (isSelected) BagActionType.SELECT_ITEM else BagActionType.DESELECT_ITEM,
                product.productId,
                null,
                product.idProductAttribute
            )
        )
    }

    fun deleteItem(product: BagItem) {
        // Each emission from removeItem confirms one pending removal; the count drops by one but
        // never below zero.
        updateBagUseCase.removeItem(product.productId, product.idProductAttribute).subscribe {
            pendingUpdates.onNext(max(0, (pendingUpdates.value ?: 0) - 1))
        }
    }

    fun showEmptyState() {
        value?.scrollToBottom()
    }

    fun dismissPrompt() {
        promptShown = false
    }

    fun addVoucher(voucherCode: String) {
        addVoucherUseCase.applyVoucher(voucherCode)
            .subscribe({ value?.collapseBottomSheet() }, {
                // Voucher API errors go to the voucher-specific message, and every other failure
                // goes to the general error display.
                if (it is ApiErrorException) {
                    value?.showVoucherError(it)
                } else {
                    value?.showError(it)
                }
            }).also {
                addDisposable(it)
            }
    }

    fun deleteVoucher() {
        // Removing the voucher is done through refreshBag; on success the voucher input is cleared
        // and the sheet collapsed.
        deleteVoucherUseCase.refreshBag()
            .subscribe({
                value?.clearVoucherInput()
                value?.collapseBottomSheet()
            }, {
                value?.showError(it)
            })
            .also {
                addDisposable(it)
            }
    }

    fun selectAll(selectAll: Boolean) {
        // Every product gets the same selected flag locally before the bulk action is dispatched.
        bag?.let {
            this@BagPresenter.bag =
                it.copy(products = it.products.map { it.copy(selected = selectAll) })
            value?.showBag(this@BagPresenter.bag!!, showHint)
        }
        updateBagUseCase.dispatch(
            UpdateBagAction(
                if (selectAll) BagActionType.SELECT_ALL else BagActionType.DESELECT_ALL
            )
        )
    }

    fun onProductClick(product: BagItem) {

    }

    fun checkSelection() {
        // A bag that is not loaded yet, or has no selected product, shows the empty-selection
        // error instead of opening the next screen.
        if (bag?.products?.filter { it.selected }.isNullOrEmpty()) {
            value?.showEmptyError()
        } else {
            value?.openBagActivity()
        }
    }

    // Busy while an update is loading or local removals are still pending
    internal class SelectionCombiner : BiFunction<Boolean, Int, Boolean> {
        /**
         * The presenter counts as busy while loading or while any removal is pending; for example
         * false and 2 give true, and false and 0 give false.
         */
        override fun apply(t1: Boolean, t2: Int): Boolean {
            return t1 || t2 > 0
        }

        companion object {
            val instance = SelectionCombiner()
        }
    }


}
