/*
 * Turns an order status into display text by matching its `i18n` key against a fixed set of string
 * resources.
 */
package com.mobile.pomeloman.ui.screen.order

import android.content.Context
import com.mobile.pomeloman.R
import com.mobile.pomeloman.domain.model.OrderStatus

/**
 * Keys must match exactly, e.g. "ready-pickup" gives `R.string.order_status_ready_pickup`. Any
 * unlisted key shows the status `name` untranslated.
 */
fun orderStatusText(context: Context, orderStatus: OrderStatus): String = when (orderStatus.i18n) {
    "processing" -> context.getString(R.string.order_status_processing)
    "cancelled" -> context.getString(R.string.order_status_cancelled)
    "payment-pending" -> context.getString(R.string.order_status_payment_pending)
    "payment-accepted" -> context.getString(R.string.order_status_payment_accepted)
    "payment-error" -> context.getString(R.string.order_status_payment_error)
    "shipped" -> context.getString(R.string.order_status_shipped)
    "ordered" -> context.getString(R.string.order_status_ordered)
    "ready-pickup" -> context.getString(R.string.order_status_ready_pickup)
    "pickup-completed" -> context.getString(R.string.order_status_pickup_completed)
    "delivered" -> context.getString(R.string.order_status_delivered)
    else -> orderStatus.name
}
