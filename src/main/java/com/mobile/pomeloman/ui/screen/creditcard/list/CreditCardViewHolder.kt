/*
 * Binds one credit card row in the list: a brand icon, a title built from the last digits and
 * expiration, and a click callback. Because holders are reused, each bind first resets the offsets
 * that a swipe or an earlier animation may have left. A holder bound at position 0 while
 * shouldAnimateTrash is true also slides the row and its trash icon once, then reports this
 * through onTrashAnimationDisplayed so the owner can record that the hint was shown.
 */
package com.mobile.pomeloman.ui.screen.creditcard.list

import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.AppResourceIds
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.CategoryItemBaseBinding
import com.mobile.pomeloman.domain.model.CreditCard
import com.mobile.pomeloman.domain.model.CreditCardType
import com.mobile.pomeloman.ui.utils.PingPongInterpolator

class CreditCardViewHolder(private val binding: CategoryItemBaseBinding,
        private var shouldAnimateTrash: Boolean,
        private val onCreditCardClicked: (CreditCard) -> Unit,
        private val onTrashAnimationDisplayed: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
    fun bindCreditCard(creditCard: CreditCard) {
        // Resets the row and trash icon to their rest positions, since a recycled view may still
        // carry a swipe offset.
        binding.container.translationX = 0f
        val trashIcon =
                binding.background.findViewById<ImageView>(AppResourceIds.ViewIds.iv_trash)
        trashIcon.translationX = 0f
        val context = itemView.context
        // Only VISA and MASTERCARD have their own icons; any other type uses the generic card
        // icon.
        val creditCardIcon = when (creditCard.type) {
            CreditCardType.VISA -> R.drawable.ic_visa
            CreditCardType.MASTERCARD -> R.drawable.ic_master_card
            else -> R.drawable.ic_credit_card
        }
        binding.icon.setImageDrawable(AppCompatResources.getDrawable(context, creditCardIcon))
        binding.title.text =
                itemView.context.getString(
                        R.string.credit_card_info,
                        creditCard.lastDigits, creditCard.expiration
                )
        binding.root.setOnClickListener {
            onCreditCardClicked(creditCard)
        }
        // Hints the swipe-to-delete gesture once, on the first item of the list.
        if (adapterPosition == 0 && shouldAnimateTrash) {
            // Cleared before animating so that rebinding this holder does not replay the hint.
            shouldAnimateTrash = false
            val translationDistance =
                    itemView.context.resources.getDimension(R.dimen.swipeable_background_translation)
            val translationDurationDelta =
                    itemView.context.resources.getInteger(R.integer.trash_animation_duration)
                            .toLong()
            // The row moves left by the full dimension and the trash icon by half of it, both over
            // the same duration; with an 80px dimension, the row goes to -80 and the icon to -40.
            binding.container.animate()
                    .setInterpolator(PingPongInterpolator(AccelerateDecelerateInterpolator()))
                    .translationX(-translationDistance)
                    .setDuration(translationDurationDelta)
            binding.background.findViewById<ImageView>(AppResourceIds.ViewIds.iv_trash)
                    .animate()
                    .setInterpolator(
                            PingPongInterpolator(
                                    AccelerateDecelerateInterpolator()
                            )
                    )
                    .translationX(-translationDistance / 2)
                    .setDuration(translationDurationDelta)
            onTrashAnimationDisplayed()
        }
    }
}
