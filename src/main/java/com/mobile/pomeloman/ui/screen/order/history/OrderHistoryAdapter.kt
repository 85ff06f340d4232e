/*
 * Renders order history rows in a RecyclerView and forwards row clicks to the supplied callback.
 * Every holder it creates shares one injected date formatter. Setting the item list redraws all
 * rows. Each holder is animated when its view attaches to the window and reset when it detaches.
 */
package com.mobile.pomeloman.ui.screen.order.history

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.android.date.DateFormatter
import com.mobile.pomeloman.domain.model.OrderHistoryItem
import com.mobile.pomeloman.ui.utils.ItemEntryAnimator
import com.mobile.pomeloman.ui.utils.inflateBinding
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import kotlin.properties.Delegates

class OrderHistoryAdapter(private val onOrderCLicked: (OrderHistoryItem) -> Unit) : RecyclerView.Adapter<OrderHistoryViewHolder>(),
    KoinComponent {
    private val dateHelper: DateFormatter by inject()

    /**
     * Any assignment, even of an equal list, triggers a full notifyDataSetChanged with no item
     * diffing.
     */
    var orderHistoryItems: List<OrderHistoryItem> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }
    /**
     * Views are set to 0.9 scale on both axes before the entry animation runs.
     */
    private val attachAnimator: ItemEntryAnimator = ItemEntryAnimator(beforeAnim = {
        it.scaleX = 0.9f
        it.scaleY = 0.9f
    })

    override fun getItemCount(): Int = orderHistoryItems.size

    override fun onBindViewHolder(holder: OrderHistoryViewHolder, position: Int) {
        holder.bind(orderHistoryItems[position])
        // The click reads the list at the bound position when tapped, not the item that was bound.
        holder.itemView.setOnClickListener { onOrderCLicked(orderHistoryItems[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryViewHolder =
        OrderHistoryViewHolder(parent.inflateBinding(R.layout.item_order_history), dateHelper)

    override fun onViewAttachedToWindow(holder: OrderHistoryViewHolder) {
        super.onViewAttachedToWindow(holder)
        attachAnimator.animateEntry(holder)
    }

    override fun onViewDetachedFromWindow(holder: OrderHistoryViewHolder) {
        super.onViewDetachedFromWindow(holder)
        attachAnimator.resetItem(holder)
    }
}
