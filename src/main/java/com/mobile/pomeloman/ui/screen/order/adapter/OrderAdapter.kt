/*
 * Lists one order as rows: tracking, details, one per product, then summary. Row position alone
 * picks the view type, which picks both the layout and the bind call; the tracking row's callback
 * flips the shared expanded flag.
 */
package com.mobile.pomeloman.ui.screen.order.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.android.date.DateFormatter
import com.mobile.pomeloman.databinding.OrderDetailsBase
import com.mobile.pomeloman.databinding.OrderStatusBase
import com.mobile.pomeloman.databinding.ProductCartBase
import com.mobile.pomeloman.databinding.TotalBase
import com.mobile.pomeloman.domain.model.Order
import com.mobile.pomeloman.ui.utils.inflateBinding
import org.koin.standalone.KoinComponent
import org.koin.standalone.get

class OrderAdapter : RecyclerView.Adapter<OrderViewHolder>(), KoinComponent {

    private val dateHelper: DateFormatter by lazy { get() }
    /**
     * Every assignment, null included, rebinds all rows; while null, the rows still exist but
     * bindHolder leaves them unbound.
     */
    var order: Order? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var expanded = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    // Rows: tracking, order details, one row per product, then the summary
    override fun getItemViewType(position: Int): Int {
        // The summary sits at product count plus 2 and is checked before else: with two products,
        // positions 2 and 3 give 2 and position 4 gives 3; with no order, position 2 is the
        // summary.
        return when(position) {
            0 -> 0
            1 -> 1
            (order?.orderDetails?.size ?: 0) + 2 -> 3
            else -> 2
        }
    }

    fun createHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        return when (viewType) {
            0 -> {
                val binding = parent.inflateBinding<OrderStatusBase>(R.layout.item_order_tracking)
                // Toggling rebinds only row 0, which reads the new expanded value in bindHolder.
                TrackingHolder(binding, dateHelper) {
                    expanded = !expanded
                    notifyItemChanged(0)
                }
            }
            1 -> {
                val binding = parent.inflateBinding<OrderDetailsBase>(R.layout.item_order_details)
                OrderDetailsHolder(binding, dateHelper)
            }
            2 -> {
                val binding = parent.inflateBinding<ProductCartBase>(R.layout.item_order_product)
                ProductHolder(binding)
            }
            3 -> {
                val binding = parent.inflateBinding<TotalBase>(R.layout.item_order_summary)
                SummaryHolder(binding)
            }
            else -> throw RuntimeException("Unknown viewType $viewType")
        }
    }

    /**
     * Three fixed rows plus the products, so a null order still gives three rows.
     */
    override fun getItemCount(): Int = order?.orderDetails?.size?.plus(3) ?: 3

    fun bindHolder(holder: OrderViewHolder, position: Int) {
        order?.let {
            // Product rows map position back to the list index by subtracting the two fixed rows
            // above them.
            when(holder) {
                is TrackingHolder -> holder.bind(it, expanded)
                is OrderDetailsHolder -> holder.bind(it)
                is ProductHolder -> holder.bind(it.orderDetails[position - 2])
                is SummaryHolder -> holder.bind(it)
            }
        }
    }
}
