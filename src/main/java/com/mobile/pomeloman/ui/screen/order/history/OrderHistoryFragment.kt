/*
 * Shows the user's order history as a divided list, or an empty-state layout with a shop button
 * when there are no orders. On every start the fragment attaches itself to the presenter and
 * requests orders, and on every stop it disposes the presenter. The presenter calls back through
 * showOrders, showError and openOrderDetail. Row clicks travel from the adapter to the presenter,
 * which asks the fragment to open the detail screen through a parent fragment or activity that
 * delivers fragments.
 */
package com.mobile.pomeloman.ui.screen.order.history

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.transition.TransitionManager
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.EmptyListBinding
import com.mobile.pomeloman.domain.model.OrderHistoryItem
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.screen.home.HomeActivity
import com.mobile.pomeloman.ui.screen.order.adapter.OrderDetailFragment
import com.mobile.pomeloman.ui.utils.FragmentResultDelivery
import com.mobile.pomeloman.ui.utils.getErrorMessage
import com.mobile.pomeloman.ui.utils.getDrawable
import com.mobile.pomeloman.ui.utils.inflateBinding
import com.mobile.pomeloman.ui.utils.showSnackbar
import org.koin.android.ext.android.get

class OrderHistoryFragment : BaseFragment(), OrderHistoryView {
    companion object {
        fun create() = OrderHistoryFragment()
    }

    private val presenter by lazy { get<OrderHistoryPresenter>() }
    /**
     * The bound reference presenter::onOrderClicked evaluates presenter immediately, so the lazy
     * lookup runs when the fragment is constructed.
     */
    private val adapter = OrderHistoryAdapter(presenter::onOrderClicked)
    private lateinit var binding: EmptyListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflater.inflateBinding(R.layout.fragment_order_history, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the adapter from being set again, and a second divider from being added, on a list
        // that already has them.
        if (binding.list.adapter == null) {
            binding.list.adapter = adapter
            val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            getDrawable(R.drawable.order_history_divider)?.let {
                divider.setDrawable(it)
            }
            binding.list.addItemDecoration(divider)
        }
        binding.shopButton.setOnClickListener {
            activity?.apply {
                val intent = HomeActivity.createIntent(requireContext())
                // Clearing the task leaves the home screen as the only activity in its new task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initToolbar(getString(R.string.order_history_title), R.drawable.ic_close)
    }

    override fun onStart() {
        super.onStart()
        // The view is set before loading so results emitted by loadOrders reach this fragment
        // instead of finding no view.
        presenter.setValue(this)
        presenter.loadOrders()
    }

    override fun onStop() {
        presenter.dispose()
        super.onStop()
    }

    override fun showOrders(orderHistory: List<OrderHistoryItem>) {
        adapter.orderHistoryItems = orderHistory
        if (orderHistory.isEmpty()) {
            // Animates the swap between the list and the empty layout made below.
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
            // Reassign the current text so the FadeInTextView applies it again
            binding.emptyText.text = binding.emptyText.text
            binding.list.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            binding.list.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
        }
    }

    override fun openOrderDetail(orderId: Long) {
        // A parent fragment takes priority over the activity; if neither delivers fragments, the
        // click opens nothing.
        val navigator = when {
            parentFragment is FragmentResultDelivery -> parentFragment as FragmentResultDelivery
            activity is FragmentResultDelivery -> activity as FragmentResultDelivery
            else -> null
        }
        navigator?.attachFragment(OrderDetailFragment.newInstance(orderId))
    }

    override fun showError(throwable: Throwable) {
        // view is null once the fragment's view is destroyed, and then the error is not shown.
        view?.also {
            it.showSnackbar(throwable.getErrorMessage(requireContext()))
        }
    }
}
