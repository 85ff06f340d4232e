/*
 * Feeds a list of addresses into a RecyclerView and forwards row clicks, edit clicks and the
 * trash-hint animation event to the callbacks given at construction; assigning a new list is what
 * refreshes the rows.
 */
package com.mobile.pomeloman.ui.screen.address

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.ItemTileBaseBinding
import com.mobile.pomeloman.domain.model.Address
import com.mobile.pomeloman.ui.utils.inflateBinding
import kotlin.properties.Delegates

class AddressAdapter(private val onAddressClicked: (Address) -> Unit,
                     private val onEditClicked: (Address) -> Unit,
                     private val onTrashAnimationDisplayed: () -> Unit)
    : RecyclerView.Adapter<AddressViewHolder>() {

    /**
     * A new list triggers a full rebind only when the previous list was empty; otherwise DiffUtil
     * compares old and new so that only the changed rows update and animate.
     */
    var addresses: List<Address> by Delegates.observable(listOf()) { _, oldList, newList ->
        if (oldList.isEmpty()) {
            notifyDataSetChanged()
        } else {
            DiffUtil.calculateDiff(AddressDiffCallback(oldList, newList)).dispatchUpdatesTo(this)
        }
    }

    /**
     * This flag is read only when a view holder is created, so changing it affects holders made
     * afterwards and not those already on screen.
     */
    var trashHintPending = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding = parent.inflateBinding<ItemTileBaseBinding>(R.layout.item_address)
        return AddressViewHolder(binding, trashHintPending, onAddressClicked, onEditClicked, onTrashAnimationDisplayed)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(addresses[position])
    }

    override fun getItemCount() = addresses.size

}
