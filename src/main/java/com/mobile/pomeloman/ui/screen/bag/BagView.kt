/*
 * Lists what the code driving the bag screen can ask of its view: drawing the bag, reporting a
 * removed item, voucher input and errors, checkout loading state, scrolling, and opening the bag
 * activity.
 */
package com.mobile.pomeloman.ui.screen.bag

import com.mobile.pomeloman.domain.model.Bag
import com.mobile.pomeloman.domain.model.BagItem

interface BagView {

    fun isLastItemVisible(): Boolean

    fun showBag(bag: Bag, showConfirmBag: Boolean)

    fun showItemDeleted(position: Int, bagItem: BagItem)

    fun showVoucherSuggestion()

    fun openBagActivity()

    fun scrollToBottom()

    fun clearVoucherInput()

    fun showVoucherError(throwable: Throwable)

    fun collapseBottomSheet()

    fun setCheckoutLoading(loading: Boolean)

    fun showError(throwable: Throwable)

    fun showEmptyError()
}
