/*
 * Builds the checkout list from four kinds of row: an optional address card, an optional payment
 * card, the voucher row and one row per bag item. The leading rows come first in the order
 * address, payment, voucher, and products follow at an offset equal to their count. Setting
 * address or creditCard refreshes the whole list, while products and voucher are delegated
 * properties whose afterChange hooks send narrower notifications. The position rules in
 * getItemViewType, bagItemOffset and the voucher row index must stay in step, or rows will bind
 * the wrong data.
 */
package com.mobile.pomeloman.ui.screen.bag.checkout

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.domain.model.Address
import com.mobile.pomeloman.domain.model.BagItem
import com.mobile.pomeloman.domain.model.CreditCard
import com.mobile.pomeloman.ui.screen.bag.BagItemDiffCallback
import com.mobile.pomeloman.ui.screen.bag.VoucherInputViewHolder
import com.mobile.pomeloman.ui.utils.inflateBinding
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CheckoutAdapter(
    private val onAddressClicked: () -> Unit,
    private val onCreditCardClicked: () -> Unit,
    private val onVoucherApplied: (String) -> Unit,
    private val onVoucherRemoved: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each delegate keeps a reference to this adapter so its change hook can send notifications.
     */
    private val productsDelegate = ProductsObservable(emptyList(), this)
    private val voucherDelegate = VoucherObservable("", this)

    var address: Address? = null
        set(value) {
            field = value
            // Adding or removing the address shifts every row, like the card below.
            notifyDataSetChanged()
        }
    var creditCard: CreditCard? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var products: List<BagItem> by productsDelegate
    var voucher: String by voucherDelegate

    /**
     * Example: with an address, a card and three products the count is 3 + 1 + 2 = 6.
     */
    override fun getItemCount(): Int =
        products.size + 1 + // voucher
            countOptionalRows() // address + payment

    /**
     * With both set, the rows are address at 0, payment at 1 and voucher at 2; with only the card,
     * voucher is at 0 and payment at 1; every later position is a product.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 && address == null -> VOUCHER
        position == 0 && address != null -> ADDRESS
        position == 1 && address != null && creditCard == null -> VOUCHER
        position == 1 && creditCard != null -> PAYMENT
        position == 2 && address != null && creditCard != null -> VOUCHER
        else -> PRODUCT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            PRODUCT -> BagItemViewHolder(parent.inflateBinding(R.layout.item_checkout_product))
            ADDRESS -> AddressViewHolder(
                parent.inflateBinding(R.layout.item_checkout_address),
                onAddressClicked = onAddressClicked
            )
            PAYMENT -> CreditCardViewHolder(
                parent.inflateBinding(R.layout.item_checkout_payment),
                onCreditCardClicked = onCreditCardClicked
            )
            VOUCHER -> VoucherInputViewHolder(
                parent.inflateBinding(R.layout.item_voucher_input),
                onVoucherApplied,
                onVoucherRemoved
            )
            else -> throw RuntimeException("Unknown view feed_type: $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // Continuing the example, position 3 minus an offset of 3 gives products[0].
            PRODUCT -> (holder as BagItemViewHolder).bindItem(products[position - bagItemOffset()])
            // Binding is skipped if the value is null when this row is bound.
            ADDRESS -> address?.let { (holder as AddressViewHolder).bind(it) }
            PAYMENT -> creditCard?.let { (holder as CreditCardViewHolder).bind(it) }
            VOUCHER -> (holder as VoucherInputViewHolder).showVoucherCode(voucher)
        }
    }

    /**
     * Number of rows before the first product: the voucher row, plus the address and payment rows
     * when present.
     */
    private fun bagItemOffset(): Int = 1 + // voucher
        countOptionalRows()

    private fun countOptionalRows(): Int = (if (address == null) 0 else 1) + // address
        (if (creditCard == null) 0 else 1) // credit card

    private class ProductsObservable(
        initialValue: List<BagItem>,
        private val adapter: CheckoutAdapter
    ) : ObservableProperty<List<BagItem>>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: List<BagItem>, newValue: List<BagItem>) {
            // When the old list is empty, a full refresh is sent instead of a diff.
            if (oldValue.isEmpty()) {
                adapter.notifyDataSetChanged()
            } else {
                val diff = BagItemDiffCallback(oldList = oldValue, newList = newValue)
                // The diff counts from the first product, which comes after the leading rows.
                val offset = adapter.bagItemOffset()
                // Example: with an offset of 3, a product removed at diff index 0 becomes
                // notifyItemRangeRemoved(3, 1).
                DiffUtil.calculateDiff(diff).dispatchUpdatesTo(object : ListUpdateCallback {
                    override fun onInserted(position: Int, count: Int) =
                        adapter.notifyItemRangeInserted(position + offset, count)
                    override fun onRemoved(position: Int, count: Int) =
                        adapter.notifyItemRangeRemoved(position + offset, count)
                    override fun onMoved(fromPosition: Int, toPosition: Int) =
                        adapter.notifyItemMoved(fromPosition + offset, toPosition + offset)
                    override fun onChanged(position: Int, count: Int, payload: Any?) =
                        adapter.notifyItemRangeChanged(position + offset, count, payload)
                })
            }
        }
    }

    private class VoucherObservable(
        initialValue: String,
        private val adapter: CheckoutAdapter
    ) : ObservableProperty<String>(initialValue) {
        /**
         * Only the voucher row is rebound. It sits at 0 without an address, and otherwise after
         * the address and any card, for example at index 2 when both are set.
         */
        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
            // This also fires when the same code is set again.
            adapter.notifyItemChanged(if (adapter.address == null) 0 else adapter.countOptionalRows())
        }
    }

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private companion object {
        const val PRODUCT = 0
        const val ADDRESS = 1
        const val PAYMENT = 2
        const val VOUCHER = 3
    }
}
