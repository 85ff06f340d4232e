/*
 * Renders an order's status steps as a vertical timeline inside the given `ViewGroup`, with one
 * inflated row per status. `bind` clears the layout and styles each row's marker, connecting
 * lines, label and date from the step's active, cancelled and payment-error flags. It shows an
 * estimate when a step has no timestamp. The list is kept in a field so `nextStatus` can look one
 * step ahead, and each call to `bind` rebuilds every row. Dates are formatted by a `DateFormatter`
 * injected through Koin.
 */
package com.mobile.pomeloman.ui.screen.order

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.github.vipulasri.timelineview.TimelineView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.android.date.DateFormatter
import com.mobile.pomeloman.databinding.TimelineBindingBase
import com.mobile.pomeloman.domain.model.OrderStatus
import com.mobile.pomeloman.ui.utils.dpToPx
import com.mobile.pomeloman.ui.utils.inflateBinding
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject

class OrderTimeline(private val layout: ViewGroup) : KoinComponent {
    /**
     * Resolved lazily from Koin on first access, which happens when a row with a timestamp is
     * bound.
     */
    private val dateHelper: DateFormatter by inject()

    private var trackingList: List<OrderStatus> = listOf()

    fun bind(trackingList: List<OrderStatus>, currentStatus: OrderStatus) {
        // Assigned before the loop because `nextStatus` reads this field, not the parameter.
        this.trackingList = trackingList

        // Without this, repeated binds would append rows after the old ones.
        layout.removeAllViews()
        trackingList.forEachIndexed { index, status ->
            val binding = layout.inflateBinding<TimelineBindingBase>(R.layout.item_tracking)

            // The type comes from the row's position and the list size; `initLine` and the line
            // colour setters use it to decide which lines the row draws.
            val viewType: Int = TimelineView.getTimeLineViewType(index, trackingList.size)

            // Null for the last row, which then keeps the default end line colour.
            val nextStatus = nextStatus(index)

            binding.timeMarker.initLine(viewType)
            binding.timeMarker.setMarker(markerDrawable(status))
            binding.timeMarker.setMarkerSize(markerSize(status))
            binding.timeMarker.setStartLineColor(lineColor(status), viewType)
            // The end line is coloured from the following step, so the segment leading into a
            // highlighted step is highlighted too.
            nextStatus?.also { binding.timeMarker.setEndLineColor(nextLineColor(it), viewType) }

            binding.statusText.text = orderStatusText(layout.context, status)
            binding.statusText.setTextColor(statusTextColor(status))

            status.timestamp?.also {
                binding.date.text = dateHelper.formatDate(it, "dd MMM yyyy - HH:mm")
                binding.date.setTextColor(dateTextColor(status))
            } ?: run {
                // Steps without a timestamp show an estimation unless the order failed or was cancelled
                estimationText(status).takeIf { !currentStatus.isPaymentError() && !currentStatus.isCancelled() }
                    ?.also {
                        binding.date.text = it
                        binding.date.setTextColor(ContextCompat.getColor(layout.context, R.color.cool_gray))
                    } ?: run {
                    // Hidden when the status has no estimate text or when the current status is a
                    // payment error or cancelled.
                    binding.date.visibility = View.GONE
                }
            }

            with(binding) {
                // Only the final row loses its divider.
                if(index == this@OrderTimeline.trackingList.size - 1)
                    dividerView.visibility = View.GONE
                // Only left and top are changed; right and bottom keep the values from the layout.
                timeMarker.setPadding(
                    computeLeftPadding(status),
                    computeTopPadding(status),
                    timeMarker.paddingRight,
                    timeMarker.paddingBottom
                )
            }

            layout.addView(binding.root)
        }
    }

    /**
     * Paddings offset the marker sizes so centres line up. Active or cancelled (16dp marker):
     * 24dp + 16/2 = 32dp top, 0 + 8 = 8dp left. Otherwise: 28dp + 8/2 = 32dp top, 4 + 4 = 8dp left.
     */
    private fun computeTopPadding(status: OrderStatus) =
        if(status.isActive() || status.isCancelled()) layout.context.dpToPx(24f).toInt() else layout.context.dpToPx(28f).toInt()

    private fun computeLeftPadding(status: OrderStatus) =
        if(status.isActive() || status.isCancelled()) 0 else layout.context.dpToPx(4f).toInt()

    /**
     * Matches the capitalised `name`, not the `i18n` key. Only these three steps have an estimate;
     * every other step gets null, so its date row is hidden.
     */
    private fun estimationText(status: OrderStatus) = when(status.name) {
        "Delivered" -> layout.context.getString(R.string.order_details_delivered_estimation)
        "Processing" -> layout.context.getString(R.string.order_details_processing_estimation)
        "Shipped" -> layout.context.getString(R.string.order_details_shipped_estimation)
        else -> null
    }

    /**
     * Order matters: a step that is both active and cancelled gets navy, not the error colour.
     */
    private fun statusTextColor(status: OrderStatus) = ContextCompat.getColor(
        layout.context,
        when {
            status.isActive() -> R.color.navy
            status.isCancelled() || status.isPaymentError() -> R.color.errorlight_b_g
            else -> R.color.cool_gray
        }
    )

    private fun dateTextColor(status: OrderStatus) = ContextCompat.getColor(
        layout.context,
        when {
            status.isActive() || status.isCancelled() || status.isPaymentError() -> R.color.navy
            else -> R.color.cool_gray
        }
    )

    /**
     * 16dp for active or cancelled steps and 8dp for the rest, which the padding values above
     * compensate for.
     */
    private fun markerSize(status: OrderStatus) = layout.context.dpToPx(
        when {
            status.isCancelled() || status.isActive() -> 16f
            else -> 8f
        }
    ).toInt()

    @ColorInt
    private fun lineColor(status: OrderStatus) = ContextCompat.getColor(
        layout.context,
        when {
            status.isActive() || status.isCancelled() || status.isPaymentError() -> R.color.green_yellow
            else -> R.color.cool_gray
        }
    )

    /**
     * Same rule as `lineColor`, but it is called with the next step's status.
     */
    @ColorInt
    private fun nextLineColor(status: OrderStatus) = ContextCompat.getColor(
        layout.context,
        when {
            status.isActive() || status.isCancelled() || status.isPaymentError() -> R.color.green_yellow
            else -> R.color.cool_gray
        }
    )

    private fun markerDrawable(status: OrderStatus): Drawable? = ContextCompat.getDrawable(
        layout.context,
        when {
            // Checked before active, so an active step with a payment error still gets the
            // cancelled marker.
            status.isCancelled() || status.isPaymentError() -> R.drawable.timeline_marker_cancelled
            status.isActive() -> R.drawable.timeline_marker_active
            else -> R.drawable.timeline_marker_inactive
        }
    )

    /**
     * `getOrNull` returns null past the end instead of throwing.
     */
    private fun nextStatus(index: Int) = trackingList.getOrNull(index + 1)
}
