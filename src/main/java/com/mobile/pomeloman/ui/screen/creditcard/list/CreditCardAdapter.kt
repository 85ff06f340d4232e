/*
 * Adapter for a RecyclerView of credit cards. Each row holder gets the click and trash-animation
 * callbacks, plus the trash-animation flag as it stands when the holder is created. Assigning
 * creditCards refreshes the list: a full refresh when the old list was empty, otherwise a DiffUtil
 * pass that matches cards by token.
 */
package com.mobile.pomeloman.ui.screen.creditcard.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.domain.model.CreditCard
import com.mobile.pomeloman.ui.utils.inflateBinding
import kotlin.properties.Delegates

class CreditCardAdapter(
    private val onCreditCardClicked: (CreditCard) -> Unit,
    private val onTrashAnimationDisplayed: () -> Unit
) : RecyclerView.Adapter<CreditCardViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so a change reaches rows whose holders are created after
     * it.
     */
    private var shouldAnimateTrash: Boolean = false

    /**
     * An empty old list takes the notifyDataSetChanged path, for example the first assignment.
     * Otherwise DiffUtil dispatches per-item insert, remove and move events, so a swiped card is
     * removed as a single item.
     */
    var creditCards: List<CreditCard> by Delegates.observable(emptyList()) { _, oldCreditCards, newCreditCards ->
        if (oldCreditCards.isEmpty()) {
            notifyDataSetChanged()
        } else {
            val diffResult = DiffUtil.calculateDiff(
                CreditCardDiffCallback(
                    oldList = oldCreditCards,
                    newList = newCreditCards
                )
            )
            diffResult.dispatchUpdatesTo(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CreditCardViewHolder(
            binding = parent.inflateBinding(R.layout.item_credit_card),
            onCreditCardClicked = onCreditCardClicked,
            onTrashAnimationDisplayed = onTrashAnimationDisplayed,
            shouldAnimateTrash = shouldAnimateTrash
        )

    override fun onBindViewHolder(holder: CreditCardViewHolder, position: Int) =
        holder.bindCreditCard(creditCards[position])

    override fun getItemCount() = creditCards.size

    /**
     * Holders that already exist keep the value they were built with.
     */
    fun setShouldAnimateTrash(value: Boolean) {
        shouldAnimateTrash = value
    }
}
