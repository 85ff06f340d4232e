/*
 * Binds the order status row: the current status text and its date, the expand arrow and divider,
 * and a timeline of the tracking history drawn by OrderTimeline. Expansion is decided by the
 * caller through showTracking. Tapping the status area only invokes onClick, so the owner must
 * rebind with the new flag for the row to change.
 */
package com.mobile.pomeloman.ui.screen.order.adapter

import android.view.View
import com.mobile.pomeloman.android.date.DateFormatter
import com.mobile.pomeloman.databinding.OrderStatusBase
import com.mobile.pomeloman.domain.model.Order
import com.mobile.pomeloman.ui.screen.order.OrderTimeline
import com.mobile.pomeloman.ui.screen.order.orderStatusText

class TrackingHolder(private val binding: OrderStatusBase,
                     private val dateHelper: DateFormatter,
                     private val onClick: () -> Unit)
    : OrderViewHolder(binding.root) {

    fun bind(order: Order, showTracking: Boolean) {
        binding.dropdown.rotation = if (binding.timelineLayout.visibility == View.GONE) 180f else 0f
        binding.currentStatusLayout.setOnClickListener { onClick() }
        // The arrow rests at 0 degrees when expanded and 180 when collapsed.
        if (showTracking) {
            binding.timelineLayout.visibility = View.VISIBLE
            binding.dropdown.rotation = 0f
            binding.dividerView.visibility = View.VISIBLE
        } else {
            binding.timelineLayout.visibility = View.GONE
            binding.dropdown.rotation = 180f
            binding.dividerView.visibility = View.GONE
        }
        binding.statusView.text = orderStatusText(itemView.context, order.currentStatus)
        // A status without a timestamp leaves the date text empty.
        binding.dateView.text = order.currentStatus.timestamp?.let { date ->
            dateHelper.formatDate(date, "dd MMM yyyy")
        }
        OrderTimeline(binding.timelineLayout).bind(
            order.statusTracking,
            order.currentStatus
        )
    }
}
