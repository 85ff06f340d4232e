/*
 * Runs the shopping bag screen as the BagView that BagPresenter drives: the presenter is attached
 * and asked to load the bag in onStart, then pushes data back through showBag and the other view
 * methods. Row clicks, quantity changes, checkboxes, swipes and voucher edits are forwarded from
 * BagAdapter to the presenter. A pre-draw listener copies the bottom sheet's height into an
 * observable property, which pads the list and lifts the snackbar container. The sheet's slide
 * callback moves that container as well. The binding exists from onCreateView until onDestroyView,
 * which first clears pending handler work and the listener, then unbinds.
 */
package com.mobile.pomeloman.ui.screen.bag

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.CartBaseBinding
import com.mobile.pomeloman.domain.model.Bag
import com.mobile.pomeloman.domain.model.BagItem
import com.mobile.pomeloman.domain.model.PriceDetail
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.utils.BottomButtonBehavior
import com.mobile.pomeloman.ui.utils.SwipeDeleteCallback
import com.mobile.pomeloman.ui.utils.getErrorMessage
import com.mobile.pomeloman.ui.utils.getDrawable
import com.mobile.pomeloman.ui.utils.inflateBinding
import com.mobile.pomeloman.ui.utils.parseHtml
import com.mobile.pomeloman.ui.utils.showAlertDialog
import com.mobile.pomeloman.ui.utils.showSnackbar
import com.mobile.pomeloman.ui.utils.showSnackbarWithAction
import com.mobile.pomeloman.ui.utils.toUnderlinedHtml
import java.util.Random
import kotlin.properties.Delegates
import org.koin.android.ext.android.inject

class BagFragment : BaseFragment(), BagView {

    private val presenter: BagPresenter by inject()

    private lateinit var binding: CartBaseBinding
    /**
     * These are bound references, so the lazily injected presenter is resolved when the fragment
     * is constructed, and that one instance receives every adapter event.
     */
    private val bagAdapter: BagAdapter = BagAdapter(
        onProductClicked = presenter::onProductClick,
        onProductQuantityChanged = presenter::updateQuantity,
        onProductChecked = presenter::setItemSelected,
        onTrashAnimationPlayed = presenter::clearShowHint,
        onVoucherApplied = presenter::addVoucher,
        onVoucherRemoved = presenter::deleteVoucher
    )
    /**
     * Starts with no rows; showBag replaces the price rows on every load.
     */
    private val priceAdapter = PriceDetailAdapter(emptyList())
    /**
     * Kept on the fragment rather than the view, so onViewCreated can reapply the last offset to a
     * recreated snackbar container.
     */
    private var bottomSheetTranslation: Float = 0f
    /**
     * Only used for the delayed voucher click in scrollToBottom; onDestroyView removes its pending
     * messages.
     */
    private val handler: Handler = Handler()
    /**
     * Runs before each draw of the sheet container and returns true so the draw goes ahead; the
     * observable property below ignores unchanged heights.
     */
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        this@BagFragment.bottomSheetHeight = binding.bottomSheetContainer.height
        true
    }

    // Keeps the list's bottom padding and the snackbar offset in step with the bottom sheet's height
    private var bottomSheetHeight: Int by Delegates.observable(0) { _, old, new ->
        if (old != new) {
            val bottomSheet: BottomSheetBehavior<View?> =
                BottomSheetBehavior.from<View>(binding.bottomSheetContainer)
            // When the sheet is expanded the snackbar
            // container is lifted by peek minus full height. With a peek of 200 and a height of
            // 500, the container moves to -300.
            if (bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
                // Inside the observer the property already holds the new value, so this reads the
                // same number as new.
                this.bottomSheetTranslation =
                    (bottomSheet.peekHeight.toFloat()) - this.bottomSheetHeight.toFloat()
                binding.bottomSheetSnackbarContainer.translationY = this.bottomSheetTranslation
            }
            // The list's bottom padding equals the sheet height, so a 500 px sheet gives 500 px of
            // padding and the last rows can scroll clear of the sheet.
            ViewCompat.setPaddingRelative(
                binding.list,
                ViewCompat.getPaddingStart(binding.list),
                binding.list.paddingTop,
                ViewCompat.getPaddingEnd(binding.list),
                new
            )
        }
    }

    companion object {

        /**
         * Returns a fragment with no arguments; all data comes from the presenter.
         */
        fun newInstance(): BagFragment {
            return BagFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here because onViewCreated and every view method read it.
        this.binding = inflater.inflateBinding(
            R.layout.fragment_bag,
            container
        )
        return this.binding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This setup runs only when the list has no adapter yet, so a RecyclerView that already
        // has one is not given a second divider or touch helper.
        if (this.binding.list.adapter == null) {
            this.binding.list.setAdapter(this.bagAdapter)
            // The divider is added only if the drawable resolves to non-null.
            this.getDrawable(
                R.drawable.bag_divider
            )?.let { this.binding.list.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                .apply { setDrawable(it) }) }

            // The last adapter row is the voucher row, so shouldHandleDelete refuses it: with
            // itemCount 4, positions 0 to 2 can be swiped and position 3 cannot. getOrNull skips
            // any position outside the product list.
            val swipeToDeleteCallback: SwipeDeleteCallback = SwipeDeleteCallback(
                onSwipe = { viewHolder ->
                    (this.bagAdapter.products.getOrNull(viewHolder.adapterPosition))?.let {
                        // Position and item are both passed so that undoRemoveItem can later put
                        // the item back at the same index.
                        this.presenter.removeItem(viewHolder.adapterPosition, it)
                    }
                },
                shouldHandleDelete = { viewHolder -> (viewHolder.adapterPosition != (this.bagAdapter.itemCount - 1)) }
            )
            ItemTouchHelper(swipeToDeleteCallback).attachToRecyclerView(this.binding.list)
        }

        this.binding.shopButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        this.binding.bagButton.setOnClickListener {
            // Checkout goes through the presenter's selection check instead of opening the next
            // screen directly.
            presenter.checkSelection()
        }

        this.binding.checkBoxAll.setOnClickListener {
            // The click has already toggled the box, so its new state is what gets sent.
            presenter.selectAll(this.binding.checkBoxAll.isChecked)
        }

        (this.binding.emptyLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior = BottomButtonBehavior()

        this.binding.priceDetailList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.divider_item_price_detail
            )?.let { setDrawable(it) }
        })
        this.binding.priceDetailList.adapter = priceAdapter
        // Nested scrolling is turned off for the price list inside the bottom sheet.
        ViewCompat.setNestedScrollingEnabled(this.binding.priceDetailList, false)

        BottomSheetBehavior.from(this.binding.bottomSheetContainer).let { behavior ->
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(container: View, newState: Int) {
                }

                override fun onSlide(container: View, slideOffset: Float) {
                    // slideOffset runs from 0 when collapsed to 1 when expanded; with a peek of
                    // 200, a height of 500 and an offset of 0.5, the container moves to -150.
                    this@BagFragment.bottomSheetTranslation = (behavior.peekHeight.toFloat() - container.height) * slideOffset

                    this@BagFragment.binding.bottomSheetSnackbarContainer.translationY =
                        this@BagFragment.bottomSheetTranslation
                }
            })
        }

        // Reapplies the height remembered from an earlier view. The observer will not fire for an
        // unchanged value, and 0 means nothing has been measured yet.
        this.bottomSheetHeight.takeIf { !(it == 0) }?.let {
            ViewCompat.setPaddingRelative(
                this.binding.list,
                ViewCompat.getPaddingStart(this.binding.list),
                this.binding.list.paddingTop,
                ViewCompat.getPaddingEnd(this.binding.list),
                it
            )
        }
        // The same listener instance is removed in onDestroyView.
        this.binding.bottomSheetContainer.viewTreeObserver.addOnPreDrawListener(this.preDrawListener)
        this.binding.bottomSheetSnackbarContainer.translationY = this.bottomSheetTranslation
    }

    public override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title starts blank until updateContent sets it; a close icon is passed only when the
        // host is BagActivity, and null otherwise.
        initToolbar(
            "",
            if (activity is BagActivity) R.drawable.ic_close else null
        )
    }

    public override fun onStart() {
        super.onStart()
        // The presenter talks to this view only between onStart and onStop, and the bag is
        // reloaded on each start.
        this.presenter.attachView(this)
        this.presenter.loadBag()
    }

    override fun onStop() {
        this.presenter.detachView()
        super.onStop()
    }

    override fun onDestroyView() {
        // Pending posts are cleared before unbind so a delayed voucher click cannot reach a
        // released binding.
        this.handler.removeCallbacksAndMessages(null)
        this.binding.bottomSheetContainer.viewTreeObserver.removeOnPreDrawListener(this.preDrawListener)
        this.binding.unbind()
        super.onDestroyView()
    }

    override fun isLastItemVisible(): Boolean {
        // findLastCompletelyVisibleItemPosition returns -1 when no row is fully visible.
        val position: Int = (this.binding.list.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        // True only when the last adapter index, the voucher row, is fully on screen.
        return position != -1 && position == (this.bagAdapter.itemCount - 1)
    }

    override fun showBag(bag: Bag, showConfirmBag: Boolean) {
        // Products are set first because updateContent below reads them from the adapter.
        this.bagAdapter.products = bag.products
        this.bagAdapter.voucherCode = bag.voucherCode
        this.bagAdapter.checked = showConfirmBag
        // An empty product list gives 0 == 0, so the select-all box ends up checked.
        this.binding.checkBoxAll.isChecked =
            bag.products.filter { it.selected }.size == bag.products.size
        bag.summary.let {
            this.binding.total.text = it.totalFormatted
            // The price rows start as subtotal and shipping fee.
            priceAdapter.setPriceDetails(mutableListOf<PriceDetail>(
                PriceDetail(
                    getString(R.string.subtotal),
                    it.subtotalFormatted
                ),
                PriceDetail(
                    getString(R.string.shipping_fee),
                    it.shippingFeeFormatted
                )
            ).apply {
                // The lambda's own parameter is ignored, so it refers to the summary here;
                // inserting at index 1 gives the order subtotal, voucher, shipping fee.
                bag.voucherCode.takeIf { it.isNotEmpty() }?.let { _ ->
                    add(
                        1,
                        PriceDetail(
                            getString(
                                R.string.bag_applied_voucher_code,
                                bag.voucherCode
                            ),
                            it.voucherDiscountFormatted
                        )
                    )
                }
            })
            updateContent()
        }
    }

    private fun updateContent() {
        if (this.bagAdapter.products.isEmpty()) {
            // The old visibility is kept so that a new random message is chosen only when the
            // empty layout becomes visible, not on every reload of an empty bag.
            val old: Int = this.binding.emptyLayout.visibility
            this.binding.list.visibility = View.GONE
            this.binding.footer.visibility = View.GONE
            this.binding.bottomSheetContainer.visibility = View.GONE
            this.binding.emptyLayout.visibility = View.VISIBLE
            setToolbarTitle(getString(R.string.bag_empty_title))
            if (this.binding.emptyLayout.visibility != old) {
                // nextInt(3) returns 0, 1 or 2, one value per message.
                this.binding.emptyText.text = when (Random().nextInt(3)) {
                    0 -> {
                        getString(R.string.bag_empty_message_1)
                    }
                    1 -> {
                        getString(R.string.bag_empty_message_2)
                    }
                    else -> {
                        getString(R.string.bag_empty_message_3)
                    }
                }
            }
            return
        }
        this.binding.list.visibility = View.VISIBLE
        this.binding.footer.visibility = View.VISIBLE
        this.binding.bottomSheetContainer.visibility = View.VISIBLE
        this.binding.emptyLayout.visibility = View.GONE
        // The title shows the total quantity of selected items, not the number of rows.
        setToolbarTitle(getString(R.string.bag_title, getSelectedQuantity(this.bagAdapter.products)))
    }

    /**
     * Only selected items count: quantities 1 and 3 selected plus an unselected 5 give 4.
     */
    private fun getSelectedQuantity(bag: List<BagItem>): Int {
        var items: Int = 0
        bag.forEach { bagItem ->
            if (bagItem.selected) {
                items += bagItem.quantity
            }
        }
        return items
    }

    /**
     * While the empty layout is shown the bottom sheet is gone, so the snackbar goes on the root
     * coordinator; otherwise it goes in the container above the sheet. The action calls
     * undoRemoveItem and dismissal calls deleteItem.
     */
    override fun showItemDeleted(position: Int, bagItem: BagItem) {
        (if (this.binding.emptyLayout.visibility == View.VISIBLE) this.binding.rootCoordinator else this.binding.bottomSheetSnackbarContainer).showSnackbarWithAction(
            getString(R.string.bag_item_deleted),
            getString(R.string.undo).toUnderlinedHtml().parseHtml(),
            {
                this.presenter.undoRemoveItem(position, bagItem)
            }, onDismiss = {
                presenter.deleteItem(bagItem)
            }
        )
    }

    override fun showVoucherSuggestion() {
        // The action calls showEmptyState and dismissal calls dismissPrompt.
        this.binding.bottomSheetSnackbarContainer.showSnackbarWithAction(
            getString(R.string.bag_adding_voucher_suggestion),
            getString(R.string.add).toUnderlinedHtml().parseHtml(),
            { presenter.showEmptyState() },
            onDismiss = { presenter.dismissPrompt() }
        )
    }

    override fun openBagActivity() {
        // Opens BagActivity with the intent from createIntent, passing true.
        requireActivity().startActivity(BagActivity.createIntent(requireContext(), true))
    }

    /**
     * The app bar collapses and the list scrolls to its last row, the voucher row.
     */
    override fun scrollToBottom() {
        this.binding.appBarLayout.setExpanded(false, true)
        this.binding.list.smoothScrollToPosition(this.bagAdapter.itemCount - 1)
        // The voucher click is posted 300 ms later instead of running at once, while the smooth
        // scroll is under way.
        this.handler.postDelayed({ this.bagAdapter.triggerVoucherClick() }, 300)
    }

    override fun clearVoucherInput() {
        this.bagAdapter.voucherCode = ""
    }

    override fun showVoucherError(throwable: Throwable) {
        // When there is no context the safe call skips the whole call, so requireContext in the
        // arguments is never reached.
        context?.showAlertDialog(
            throwable.getErrorMessage(requireContext()),
            getString(R.string.bag_voucher_code_error_message),
            getString(R.string.bag_voucher_code_error_button)
        )
    }

    override fun collapseBottomSheet() {
        BottomSheetBehavior.from(this.binding.bottomSheetContainer).state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun setCheckoutLoading(loading: Boolean) {
        // While loading, the button is disabled and shows the loading text; the other branch
        // restores the checkout label.
        if (loading) {
            this.binding.bagButton.isEnabled = false
            this.binding.bagButton.text = getString(R.string.loading)
            return
        }
        this.binding.bagButton.isEnabled = true
        this.binding.bagButton.text = getString(R.string.bag_checkout)
    }

    /**
     * Same container choice as showItemDeleted, based on whether the empty layout is visible.
     */
    override fun showError(throwable: Throwable) {
        (if (this.binding.emptyLayout.visibility == View.VISIBLE) this.binding.rootCoordinator else this.binding.bottomSheetSnackbarContainer).showSnackbar(
            throwable.getErrorMessage(requireContext())
        )
    }

    override fun showEmptyError() {
        (if (this.binding.emptyLayout.visibility == View.VISIBLE) this.binding.rootCoordinator else this.binding.bottomSheetSnackbarContainer).showSnackbar(
            getString(R.string.bag_empty_error)
        )
    }
}
