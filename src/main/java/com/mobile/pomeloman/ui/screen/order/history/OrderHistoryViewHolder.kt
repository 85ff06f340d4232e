/*
 * Fills one recycled order-history row from an OrderHistoryItem. A cancelled or payment-error
 * status dims the row and colours the status text in the error colour. The status, cover image,
 * reference, date, item count and formatted total are then written in. The DateFormatter comes
 * from whoever creates the holder and is used only for the status timestamp.
 */
package com.mobile.pomeloman.ui.screen.order.history

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.android.date.DateFormatter
import com.mobile.pomeloman.databinding.ItemOrderHistoryBinding
import com.mobile.pomeloman.domain.model.OrderHistoryItem
import com.mobile.pomeloman.ui.screen.order.orderStatusText
import com.mobile.pomeloman.ui.utils.RoundedCornersTransform
import com.mobile.pomeloman.ui.utils.dpToPx
import com.mobile.pomeloman.ui.utils.loadWhenMeasured

class OrderHistoryViewHolder(
    private val binding: ItemOrderHistoryBinding,
    private val dateHelper: DateFormatter
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both branches set every colour and alpha because a holder reused from a dimmed row would
     * otherwise keep 0.6 opacity on an active order.
     */
    fun bind(orderHistoryItem: OrderHistoryItem) {
        if (orderHistoryItem.currentStatus.isCancelled() || orderHistoryItem.currentStatus.isPaymentError()) {
            binding.status.setTextColor(ContextCompat.getColor(itemView.context, R.color.errorlight_b_g))
            binding.image.alpha = 0.6f
            binding.orderNumberHint.alpha = 0.6f
            binding.orderNumber.alpha = 0.6f
            binding.dateHint.alpha = 0.6f
            binding.date.alpha = 0.6f
            binding.quantityHint.alpha = 0.6f
            binding.quantity.alpha = 0.6f
            binding.totalHint.alpha = 0.6f
            binding.total.alpha = 0.6f
        } else {
            binding.status.setTextColor(ContextCompat.getColor(itemView.context, R.color.navy))
            binding.image.alpha = 1f
            binding.orderNumberHint.alpha = 1f
            binding.orderNumber.alpha = 1f
            binding.dateHint.alpha = 1f
            binding.date.alpha = 1f
            binding.quantityHint.alpha = 1f
            binding.quantity.alpha = 1f
            binding.totalHint.alpha = 1f
            binding.total.alpha = 1f
        }
        binding.status.text = orderStatusText(itemView.context, orderHistoryItem.currentStatus)
        // The 8dp corner radius goes through dpToPx and is truncated by toInt before it is passed
        // to the rounded-corner transform.
        val radius = itemView.context.dpToPx(8f).toInt()
        binding.image.loadWhenMeasured(
            url = orderHistoryItem.coverImage,
            placeholder = R.drawable.placeholder,
            transform = RoundedCornersTransform(radius, 0)
        )
        binding.orderNumber.text = orderHistoryItem.reference
        // A missing timestamp makes the whole expression null, which clears the date text instead
        // of leaving the previous row's date in place.
        binding.date.text = orderHistoryItem.currentStatus.timestamp
            ?.let { dateHelper.formatDate(it, pattern = "dd MMM yyyy") }
        binding.quantity.text = orderHistoryItem.numberOfItems.toString()
        binding.total.text = orderHistoryItem.totalPriceFormatted
    }
}
