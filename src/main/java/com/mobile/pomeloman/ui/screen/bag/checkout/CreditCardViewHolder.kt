/*
 * Binds a credit card to a payment row: an icon chosen from the card type, a line built from its
 * last digits and expiration, and an action button that reports clicks.
 */
package com.mobile.pomeloman.ui.screen.bag.checkout

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.IconCardBaseBinding
import com.mobile.pomeloman.domain.model.CreditCard
import com.mobile.pomeloman.domain.model.CreditCardType

class CreditCardViewHolder(
    private val binding: IconCardBaseBinding,
    private val onCreditCardClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(creditCard: CreditCard) {
        // VISA and MASTERCARD get their own icons, and any other type falls back to the generic
        // card icon.
        val cardTypeIcon: Int = when (creditCard.type) {
            CreditCardType.VISA -> R.drawable.ic_visa
            CreditCardType.MASTERCARD -> R.drawable.ic_master_card
            else -> R.drawable.ic_credit_card
        }
        binding.icon.setImageDrawable(
            AppCompatResources.getDrawable(
                itemView.context,
                cardTypeIcon
            )
        )

        // The last digits and the expiration fill the bag_payment_text format arguments, in that
        // order.
        binding.name.text = itemView.context.getString(
            R.string.bag_payment_text,
            creditCard.lastDigits,
            creditCard.expiration
        )

        binding.actionButton.setOnClickListener { onCreditCardClicked.invoke() }
    }
}
