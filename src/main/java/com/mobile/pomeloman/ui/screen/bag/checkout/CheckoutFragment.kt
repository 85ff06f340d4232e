/*
 * Implements the checkout screen as a CheckoutView: an injected presenter pushes bag, address,
 * card and button state into it, and taps on the adapter rows or the main button go back to the
 * presenter. The presenter is attached and asked to load the checkout in onStart and detached in
 * onStop, so every return to the foreground reloads. A bottom sheet holds the price breakdown; a
 * pre-draw listener tracks its measured height to pad the list and lift the snackbar container.
 * Address and card pickers open through a FragmentResultDelivery router with request codes 45 and
 * 66, and their results come back through onActivityResult into the presenter.
 */
package com.mobile.pomeloman.ui.screen.bag.checkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.CartFragmentBaseBinding
import com.mobile.pomeloman.domain.model.Address
import com.mobile.pomeloman.domain.model.Bag
import com.mobile.pomeloman.domain.model.BagItem
import com.mobile.pomeloman.domain.model.CreditCard
import com.mobile.pomeloman.domain.model.PriceDetail
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.screen.address.AddressBookFragment
import com.mobile.pomeloman.ui.screen.bag.PriceDetailAdapter
import com.mobile.pomeloman.ui.screen.creditcard.list.CreditCardBookFragment
import com.mobile.pomeloman.ui.screen.order.confirmation.OrderConfirmationFragment
import com.mobile.pomeloman.ui.utils.FragmentResultDelivery
import com.mobile.pomeloman.ui.utils.getErrorMessage
import com.mobile.pomeloman.ui.utils.getDrawable
import com.mobile.pomeloman.ui.utils.inflateBinding
import com.mobile.pomeloman.ui.utils.showAlertDialog
import com.mobile.pomeloman.ui.utils.showSnackbar
import org.koin.android.ext.android.inject
import kotlin.properties.Delegates

class CheckoutFragment : BaseFragment(), CheckoutView {

  private val presenter by inject<CheckoutPresenter>()
  /**
   * The bound references read the presenter when this field is initialised, so the injected
   * presenter is resolved as soon as the fragment instance is created.
   */
  private val checkoutAdapter = CheckoutAdapter(
      presenter::onAddAddressClicked,
      presenter::onAddCreditCardClicked,
      presenter::applyVoucher,
      presenter::removeVoucher
  )
  private val priceDetailAdapter = PriceDetailAdapter(emptyList())
  private val handler = Handler(Looper.getMainLooper())
  /**
   * Runs before every draw of the sheet; returning true lets the frame draw, and writing the
   * height only does work when the value actually changes.
   */
  private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
    bottomSheetHeight = binding.bottomSheetContainer.height
    true
  }
  private var bottomSheetOffset = 0f
  /**
   * When the measured sheet height changes, the list gets that height as bottom padding so its
   * last rows can scroll clear of the sheet. If the sheet is expanded, the snackbar container is
   * lifted by peekHeight minus height, e.g. peek 200 and height 500 give -300.
   */
  private var bottomSheetHeight: Int by Delegates.observable(0) { _, oldValue, newValue ->
    if (oldValue != newValue) {
      val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetContainer)
      if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
        bottomSheetOffset =
            bottomSheetBehavior.peekHeight.toFloat() - bottomSheetHeight
        binding.bottomSheetSnackbarContainer.translationY = bottomSheetOffset
      }
      ViewCompat.setPaddingRelative(
          binding.list,
          ViewCompat.getPaddingStart(binding.list),
          binding.list.paddingTop,
          ViewCompat.getPaddingEnd(binding.list),
          newValue
      )
    }
  }
  /**
   * Stops the address book from opening on its own more than once for this fragment.
   */
  private var addressPrompted = false

  private lateinit var binding: CartFragmentBaseBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = inflater.inflateBinding(R.layout.fragment_checkout, container)
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    view.alpha = 0f
    view.animate()
        .setStartDelay(400L)
        .alpha(1f)

    // Guarded so the checkout adapter and its divider are attached only when the list has no
    // adapter yet.
    if (binding.list.adapter == null) {
      binding.list.adapter = checkoutAdapter
      getDrawable(R.drawable.bag_divider)?.let { drawable ->
        val dividerItemDecoration = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
        dividerItemDecoration.setDrawable(drawable)
        binding.list.addItemDecoration(dividerItemDecoration)
      }
    }

    val dividerItemDecoration = DividerItemDecoration(context, RecyclerView.VERTICAL)
    ContextCompat.getDrawable(requireContext(), R.drawable.divider_item_price_detail)?.let {
      dividerItemDecoration.setDrawable(it)
    }
    binding.priceDetailList.addItemDecoration(dividerItemDecoration)
    binding.priceDetailList.adapter = priceDetailAdapter
    ViewCompat.setNestedScrollingEnabled(binding.priceDetailList, false)

    val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetContainer)
    bottomSheetBehavior.setBottomSheetCallback(
        object : BottomSheetBehavior.BottomSheetCallback() {
          override fun onStateChanged(
            container: View,
            newState: Int
          ) {
          }

          override fun onSlide(
            container: View,
            offset: Float
          ) {
            // The slide offset runs from 0 when collapsed to 1 when expanded, so with peek 200 and
            // height 500 a half-open sheet gives -150 and a fully open one gives -300, matching
            // the expanded value set in the height observer.
            bottomSheetOffset = (bottomSheetBehavior.peekHeight.toFloat() - container.height) * offset
            binding.bottomSheetSnackbarContainer.translationY = bottomSheetOffset
          }
        })

    // The height observer only fires on a change, so a height kept from an earlier view is applied
    // to the new list here by hand.
    if (bottomSheetHeight != 0) {
      ViewCompat.setPaddingRelative(
          binding.list,
          ViewCompat.getPaddingStart(binding.list),
          binding.list.paddingTop,
          ViewCompat.getPaddingEnd(binding.list),
          bottomSheetHeight
      )
    }
    binding.bottomSheetContainer.viewTreeObserver.addOnPreDrawListener(preDrawListener)
    binding.bottomSheetSnackbarContainer.translationY = bottomSheetOffset

    // On a restored state the first prompt is treated as already done, so the address book is not
    // reopened.
    if (savedInstanceState != null) {
      addressPrompted = true
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    initToolbar(getString(R.string.checkout_title), R.drawable.ic_close)
  }

  override fun onStart() {
    super.onStart()
    // The view is attached before loading so the presenter's callbacks have somewhere to go.
    presenter.attachView(this)
    presenter.loadCheckout()
  }

  override fun onStop() {
    presenter.detachView()
    super.onStop()
  }

  override fun onDestroyView() {
    // Drops pending delayed scroll runnables, which touch the binding and must not run after it is
    // unbound.
    handler.removeCallbacksAndMessages(null)
    binding.bottomSheetContainer.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    binding.unbind()
    super.onDestroyView()
  }

  override fun showBag(bag: Bag) {
    checkoutAdapter.products = bag.products
    checkoutAdapter.voucher = bag.voucherCode

    // Price rows are built in the order subtotal, optional voucher, shipping fee.
    val summary = bag.summary
    binding.total.text = summary.totalFormatted
    val priceDetails = mutableListOf<PriceDetail>()
    priceDetails.add(
        PriceDetail(
            getString(R.string.subtotal),
            summary.subtotalFormatted
        )
    )
    priceDetails.add(
        PriceDetail(
            getString(R.string.shipping_fee),
            summary.shippingFeeFormatted
        )
    )
    if (bag.voucherCode.isNotEmpty()) {
      // Inserting at index 1 puts the voucher row between subtotal and shipping.
      priceDetails.add(
          1,
          PriceDetail(
              getString(R.string.bag_applied_voucher_code, bag.voucherCode),
              summary.voucherDiscountFormatted
          )
      )
    }
    priceDetailAdapter.setPriceDetails(priceDetails)

    val layoutParams = binding.bottomSheetContainer.layoutParams as CoordinatorLayout.LayoutParams
    val behavior = layoutParams.behavior as BottomSheetBehavior<View>
    // Each new bag opens the sheet fully so the totals are visible.
    behavior.state = BottomSheetBehavior.STATE_EXPANDED

    // When no selected item has any quantity there is nothing to check out, so the screen backs
    // out.
    if (countSelectedQuantity(bag.products) == 0) {
      requireActivity().onBackPressed()
    }
  }

  override fun showAddress(address: Address?) {
    val oldAddress = checkoutAdapter.address
    checkoutAdapter.address = address
    // Only a changed address, compared by equality, schedules the app bar collapse and scroll to
    // the top after 300 ms.
    if (oldAddress != address) {
      handler.postDelayed({
        binding.appBarLayout.setExpanded(false, true)
        binding.list.scrollToPosition(0)
      }, 300L)
    }
    // With no address yet and no earlier prompt, the address book opens once; any non-null address
    // also counts as prompted.
    if (address == null && !addressPrompted) {
      addressPrompted = true
      val router =
        if (parentFragment is FragmentResultDelivery) parentFragment as FragmentResultDelivery else if (activity is FragmentResultDelivery) activity as FragmentResultDelivery else null
      router?.attachFragment(AddressBookFragment.newInstance(45))
    } else if (address != null) {
      addressPrompted = true
    }
  }

  override fun showCreditCard(creditCard: CreditCard?) {
    val oldCreditCard = checkoutAdapter.creditCard
    checkoutAdapter.creditCard = creditCard
    // Mirrors the address case: a changed card scrolls the list back to its top.
    if (oldCreditCard != creditCard) {
      handler.postDelayed({
        binding.appBarLayout.setExpanded(false, true)
        binding.list.scrollToPosition(0)
      }, 300L)
    }
  }

  /**
   * The single main button is repurposed; whichever of these three the presenter calls last
   * decides its text and action.
   */
  override fun showSelectAddressButton() {
    binding.bagButton.setOnClickListener { presenter.onAddAddressClicked() }
    binding.bagButton.text = getString(R.string.bag_select_address)
  }

  override fun showSelectCreditCardButton() {
    binding.bagButton.setOnClickListener { presenter.onAddCreditCardClicked() }
    binding.bagButton.text = getString(R.string.bag_select_credit_card)
  }

  override fun showPlaceOrderButton() {
    binding.bagButton.setOnClickListener { presenter.onPlaceOrder() }
    binding.bagButton.text = getString(R.string.bag_place_order)
  }

  override fun openAddressScreen() {
    val router =
      if (parentFragment is FragmentResultDelivery) parentFragment as FragmentResultDelivery else if (activity is FragmentResultDelivery) activity as FragmentResultDelivery else null
    router?.attachFragment(AddressBookFragment.newInstance(45))
  }

  override fun openCreditCardScreen() {
    val router =
      if (parentFragment is FragmentResultDelivery) parentFragment as FragmentResultDelivery else if (activity is FragmentResultDelivery) activity as FragmentResultDelivery else null
    router?.attachFragment(CreditCardBookFragment.newInstance(66))
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    when (requestCode) {
      // A picked address goes to the presenter, and if no card is chosen yet the card book opens
      // next, chaining the two pickers. A cancelled pick while still without an address leaves
      // checkout.
      45 -> {
        if (resultCode == Activity.RESULT_OK) {
          val address = data?.getParcelableExtra<Address?>("RESULT_ADDRESS")
          if (address != null) {
            presenter.updateAddress(address)

            // auto open CreditCardBook
            val creditCard = checkoutAdapter.creditCard
            if (creditCard == null) {
              val router =
                if (parentFragment is FragmentResultDelivery) parentFragment as FragmentResultDelivery else if (activity is FragmentResultDelivery) activity as FragmentResultDelivery else null
              router?.attachFragment(CreditCardBookFragment.newInstance(66))
            }
          }
        } else {
          val address = checkoutAdapter.address
          if (address == null) {
            activity?.onBackPressed()
          }
        }
      }
      66 -> {
        // A cancelled card pick is ignored and the current card stays.
        if (resultCode == Activity.RESULT_OK) {
          val creditCard = data?.getParcelableExtra<CreditCard?>("RESULT_CREDIT_CARD")
          if (creditCard != null) {
            presenter.updateCreditCard(creditCard)
          }
        }
      }
    }
  }

  override fun clearVoucherCode() {
    // An empty string is the no-voucher value, the same one showBag tests with isNotEmpty.
    checkoutAdapter.voucher = ""
  }

  override fun showVoucherError(throwable: Throwable) {
    // When the fragment is detached there is no context and the dialog is skipped.
    context?.let { safeContext ->
      safeContext.showAlertDialog(
          throwable.getErrorMessage(requireContext()),
          getString(R.string.bag_voucher_code_error_message),
          getString(R.string.bag_voucher_code_error_button)
      )
    }
  }

  override fun collapseBottomSheet() {
    val bottomSheetBehavior = BottomSheetBehavior
        .from(binding.bottomSheetContainer)
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
  }

  override fun openOrderScreen() {
    val router =
      if (parentFragment is FragmentResultDelivery) parentFragment as FragmentResultDelivery else if (activity is FragmentResultDelivery) activity as FragmentResultDelivery else null
    router?.attachFragment(OrderConfirmationFragment.newInstance())
  }

  override fun showError(throwable: Throwable) {
    // Shown inside the container that follows the sheet, so the snackbar sits above the price
    // breakdown.
    binding.bottomSheetSnackbarContainer.showSnackbar(throwable.getErrorMessage(requireContext()))
  }

  /**
   * Adds up quantities of selected items only; a selected line of 2 and an unselected line of 3
   * give 2, and an empty list gives 0.
   */
  private fun countSelectedQuantity(bagItems: List<BagItem>): Int {
    var quantity = 0
    for (it in bagItems) {
      if (it.selected) {
        quantity += it.quantity
      }
    }
    return quantity
  }

  companion object {

    fun newInstance(): CheckoutFragment {
      return CheckoutFragment()
    }
  }
}
