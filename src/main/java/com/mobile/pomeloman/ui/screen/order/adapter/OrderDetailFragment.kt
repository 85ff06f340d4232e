/*
 * Shows one order's details in a list and offers a retry for failed payments, acting as the view
 * of OrderDetailsPresenter. newInstance puts the order id into the arguments. onStart attaches the
 * fragment and requests that order, and onStop disposes the presenter. showOrder titles the
 * toolbar, hands the order to an adapter that lives as long as the fragment, and shows or hides
 * the retry button. showError shows a snackbar.
 */
package com.mobile.pomeloman.ui.screen.order.adapter

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.RetryListBinding
import com.mobile.pomeloman.domain.model.Order
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.screen.order.confirmation.OrderConfirmationFragment
import com.mobile.pomeloman.ui.utils.FragmentResultDelivery
import com.mobile.pomeloman.ui.utils.TypedDividerItemDecoration
import com.mobile.pomeloman.ui.utils.getErrorMessage
import com.mobile.pomeloman.ui.utils.getDrawable
import com.mobile.pomeloman.ui.utils.inflateBinding
import com.mobile.pomeloman.ui.utils.showSnackbar
import org.koin.android.ext.android.inject

class OrderDetailFragment : BaseFragment(), OrderDetailsView {

    private val presenter by inject<OrderDetailsPresenter>()
    /**
     * Outlives each view, so onDestroyView detaches it from the old list.
     */
    private val adapter = OrderAdapter()

    private lateinit var binding: RetryListBinding

    companion object Factory {
        fun newInstance(orderId: Long): OrderDetailFragment {
            val fragment = OrderDetailFragment()
            fragment.arguments = Bundle().apply {
                putLong("EXTRA_ORDER_ID", orderId)
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflater.inflateBinding(R.layout.fragment_order_details, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.apply {
            // Setup runs only while the list has no adapter, so the decoration is added once per
            // list.
            if (this.adapter == null) {
                this.adapter = this@OrderDetailFragment.adapter
                // Besides the per-type map, a general divider drawable is set afterwards when that
                // resource resolves.
                addItemDecoration(object : TypedDividerItemDecoration(requireContext(), mapOf(
                        2 to getDrawable(R.drawable.order_details_product_divider)!!,
                        0 to getDrawable(R.drawable.transparent_divider)!!
                )) {
                    override fun getDividerForPosition(
                        parent: RecyclerView,
                        position: Int
                    ): Drawable? {
                        // With three order details, position 4 gives 3, which matches the size, so
                        // that row gets the last-product divider; with no order set the comparison
                        // is false and the base choice applies.
                        val currentPosition = position - 1
                        return if (this@OrderDetailFragment.adapter.order?.orderDetails?.size == currentPosition) {
                            getDrawable(R.drawable.order_details_product_last_divider)
                        } else super.getDividerForPosition(parent, position)
                    }
                }.also { decoration ->
                    getDrawable(R.drawable.order_details_divider)?.let { drawable ->
                        decoration.setDrawable(drawable)
                    }
                })
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initToolbar("")
    }

    override fun onStart() {
        super.onStart()
        // The view is attached before loading so callbacks have a target; every start reloads the
        // order.
        presenter.setValue(this)
        // Bundle.getLong gives 0 for a missing key, so a load is requested whenever arguments
        // exist.
        arguments?.getLong("EXTRA_ORDER_ID")?.let { orderId ->
            presenter.loadOrderDetails(orderId)
        }
    }

    override fun onStop() {
        presenter.dispose()
        super.onStop()
    }

    override fun showOrder(order: Order) {
        // Animates the visibility and content changes made below.
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        setToolbarTitle(getString(R.string.order_details_title, order.orderReference))
        adapter.order = order
        binding.list.visibility = View.VISIBLE
        // Only a payment-error status shows the button; other statuses hide it again.
        if (order.currentStatus.isPaymentError()) {
            binding.retryButton.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    arguments?.getLong("EXTRA_ORDER_ID")?.let { orderId ->
                        // The parent fragment is asked first, then the hosting activity
                        val navigator = when {
                            parentFragment is FragmentResultDelivery -> parentFragment as FragmentResultDelivery
                            activity is FragmentResultDelivery -> activity as FragmentResultDelivery
                            else -> null
                        }
                        // When neither host implements FragmentResultDelivery, the click does
                        // nothing.
                        navigator?.attachFragment(
                                OrderConfirmationFragment.newInstance(orderId)
                        )
                    }
                }
            }
        } else binding.retryButton.visibility = View.GONE
    }

    override fun showError(throwable: Throwable) {
        // Through the nullable view, an error arriving after the view is gone shows nothing.
        view?.showSnackbar(throwable.getErrorMessage(requireContext()))
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it lets go of the destroyed list.
        binding.list.adapter = null
        // A new binding is inflated by the next onCreateView.
        binding.unbind()
        super.onDestroyView()
    }
}
