/*
 * Tells DiffUtil how two measurement lists relate: rows that share a key count as the same item,
 * and that item is rebound only when equals reports that its contents differ.
 */
package com.mobile.pomeloman.ui.screen.product

import androidx.recyclerview.widget.DiffUtil
import com.mobile.pomeloman.domain.model.Measurement

class MeasurementDiffCallback(
    private val oldList: List<Measurement>, private val newList: List<Measurement>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].key == newList[newItemPosition].key
    }

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
