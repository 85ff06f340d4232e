/*
 * Shows bag items as product rows followed by one trailing voucher-input row, and forwards user
 * actions to the callbacks passed in. Assigning products refreshes the rows, with a full reset or
 * a DiffUtil update. Assigning a different voucherCode rebinds only the last row. The voucher
 * holder registers its focus method when it is created, so triggerVoucherClick can reach it.
 */
package com.mobile.pomeloman.ui.screen.bag

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.domain.model.BagItem
import com.mobile.pomeloman.ui.utils.inflateBinding
import kotlin.properties.Delegates

class BagAdapter(
    private val onProductClicked: (BagItem) -> Unit,
    private val onProductQuantityChanged: (BagItem, Int) -> Unit,
    private val onProductChecked: (BagItem, Boolean) -> Unit,
    private val onTrashAnimationPlayed: () -> Unit,
    private val onVoucherApplied: (String) -> Unit,
    private val onVoucherRemoved: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays a no-op until the voucher row's holder is created, so calling triggerVoucherClick
     * earlier does nothing.
     */
    private var triggerVoucherClickAction: () -> Unit = {}

    fun triggerVoucherClick() {
        triggerVoucherClickAction()
    }

    /**
     * Every product row receives this value on bind, but changing it does not rebind any rows by
     * itself.
     */
    var checked: Boolean = true

    var products: List<BagItem> by
    Delegates.observable(emptyList()) { _, oldList, newList ->
        if (oldList.isEmpty() || hasDuplicateItems(newList)) {
            notifyDataSetChanged()
        } else {
            // Reached only when the previous list was non-empty and the new one has unique
            // productIds.
            val diffResult = DiffUtil.calculateDiff(BagItemDiffCallback(oldList, newList))
            diffResult.dispatchUpdatesTo(this)
        }
    }

    var voucherCode: String by
    Delegates.observable("") { _, old, new ->
        if (old != new)
            // The voucher row is always last; for example, with 3 products it sits at position 3.
            notifyItemChanged(itemCount - 1)
    }

    /**
     * The extra slot is the voucher row, so an empty bag still reports 1 item.
     */
    override fun getItemCount(): Int = products.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position == itemCount - 1) 1
        else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> BagItemViewHolder(
                parent.inflateBinding(R.layout.item_bag_product),
                onProductClicked, onProductQuantityChanged,
                onProductChecked, onTrashAnimationPlayed)
            else -> VoucherInputViewHolder(parent.inflateBinding(R.layout.item_voucher_input),
                onVoucherApplied, onVoucherRemoved).also {
                triggerVoucherClickAction = it::focusVoucherInput
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> (holder as BagItemViewHolder).bind(products[position], checked)
            else -> (holder as VoucherInputViewHolder).showVoucherCode(voucherCode)
        }
    }

    /**
     * Compares the list size with the count of distinct productIds, so [A, A, B] gives 3 against 2
     * and returns true. Items that share a productId but differ in idProductAttribute also count
     * as duplicates here.
     */
    private fun hasDuplicateItems(data: List<BagItem>): Boolean {
        val count = data.size
        val filteredData = data.distinctBy { it.productId }
        return count != filteredData.size
    }

}
