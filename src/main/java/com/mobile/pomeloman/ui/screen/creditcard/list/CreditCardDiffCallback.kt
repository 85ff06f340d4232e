/*
 * DiffUtil callback that compares two card lists by token. Because contents always compare as
 * equal, a card that keeps its token is treated as unchanged and its row is not rebound.
 */
package com.mobile.pomeloman.ui.screen.creditcard.list

import androidx.recyclerview.widget.DiffUtil
import com.mobile.pomeloman.domain.model.CreditCard

class CreditCardDiffCallback(private val oldList: List<CreditCard>,
                             private val newList: List<CreditCard>) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Tokens decide identity, so two cards with the same token are treated as one item that
        // moved.
        return oldList[oldItemPosition].token == newList[newItemPosition].token
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return true
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }
}
