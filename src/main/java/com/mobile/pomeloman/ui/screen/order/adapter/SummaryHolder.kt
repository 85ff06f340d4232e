/*
 * Fills the order list's summary row with the order's formatted total.
 */
package com.mobile.pomeloman.ui.screen.order.adapter

import com.mobile.pomeloman.databinding.TotalBase
import com.mobile.pomeloman.domain.model.Order

class SummaryHolder(private val binding: TotalBase)
    : OrderViewHolder(binding.root) {

    fun bind(order: Order) {
        binding.totalView.text = order.summary.total.valueFormatted
    }

}
