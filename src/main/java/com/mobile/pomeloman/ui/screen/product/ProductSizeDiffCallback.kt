package com.mobile.pomeloman.ui.screen.product

import androidx.recyclerview.widget.DiffUtil
import com.mobile.pomeloman.domain.model.ProductSize

/**
 * Helper class for determining difference between two lists of product size.
 */
class ProductSizeDiffCallback(
    private val oldList: List<ProductSize>,
    private val newList: List<ProductSize>
) : DiffUtil.Callback() {

    /**
     * Items are the same when their sizes match
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A size value identifies a row, so two entries with the same size count as one item.
        return oldList[oldItemPosition].size == newList[newItemPosition].size
    }

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Contents are always treated as identical
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Rows never get change updates from a diff; key changes rely on setMeasurementKeys
        // refreshing everything.
        return true
    }
}
