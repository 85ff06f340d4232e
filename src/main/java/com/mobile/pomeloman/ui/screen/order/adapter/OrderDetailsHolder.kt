/*
 * Fills the order details row with the order date, delivery name, a multi-line address and the
 * payment text.
 */
package com.mobile.pomeloman.ui.screen.order.adapter

import com.mobile.pomeloman.android.date.DateFormatter
import com.mobile.pomeloman.databinding.OrderDetailsBase
import com.mobile.pomeloman.domain.model.Order

class OrderDetailsHolder(
    private val binding: OrderDetailsBase,
    private val dateHelper: DateFormatter
) : OrderViewHolder(binding.root) {

    fun bind(order: Order) {
        // A missing timestamp leaves the date view with null text.
        binding.dateView.text = order.orderTimestamp?.let { dateHelper.formatDate(it, "dd MMM yyyy") }
        binding.addressNameView.text = order.address.name
        // The second address line is only shown when it is filled in
        val lines = arrayListOf(order.address.address1)
        if (!order.address.address2.isNullOrEmpty())
            lines.add(order.address.address2!!)
        lines.apply {
            add(order.address.postalCode)
            add(order.address.state)
            add(order.address.country)
        }
        // Parts are joined with a comma and line break, so address1, postal code, state and
        // country give four lines.
        binding.addressView.text = lines.joinToString(",\n") { it }
        binding.paymentView.text = order.payment
    }
}
