/*
 * Tells DiffUtil how two address lists differ, so a RecyclerView adapter can update only the
 * changed rows instead of redrawing them all.
 */
package com.mobile.pomeloman.ui.screen.address

import androidx.recyclerview.widget.DiffUtil
import com.mobile.pomeloman.domain.model.Address

/**
 * DiffUtil callback for more efficient list updates
 */
class AddressDiffCallback(
    private val oldList: List<Address>,
    private val newList: List<Address>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Compare unique IDs
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses Address equality, so a row whose id still matches is rebound only when equals
        // reports a difference.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
