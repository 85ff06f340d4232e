/*
 * Tells DiffUtil how two bag lists differ. Rows count as the same item when both productId and
 * idProductAttribute match, and as unchanged only when the whole BagItem is equal.
 */
package com.mobile.pomeloman.ui.screen.bag

import androidx.recyclerview.widget.DiffUtil
import com.mobile.pomeloman.domain.model.BagItem

class BagItemDiffCallback(
    private val oldList: List<BagItem>,
    private val newList: List<BagItem>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].productId == newList[newItemPosition].productId
                && oldList[oldItemPosition].idProductAttribute == newList[newItemPosition].idProductAttribute
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Relies on BagItem equality, and a false result makes DiffUtil rebind that row in place.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
