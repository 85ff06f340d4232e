/*
 * Binds one swipeable address tile: it clears leftover offsets, fills the text, wires click
 * callbacks and, for the first row only, plays a one-time hint that slides the foreground left to
 * reveal the trash icon.
 */
package com.mobile.pomeloman.ui.screen.address

import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.AppResourceIds
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.ItemTileBaseBinding
import com.mobile.pomeloman.domain.model.Address
import com.mobile.pomeloman.ui.utils.PingPongInterpolator

/**
 * ViewHolder for Address list items
 */
class AddressViewHolder(
    private val binding: ItemTileBaseBinding,
    private var trashHintPending: Boolean,
    private val onAddressClicked: (Address) -> Unit,
    private val onEditClicked: (Address) -> Unit,
    private val onTrashAnimationDisplayed: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The hint needs adapterPosition 0 and a still-pending flag, and onTrashAnimationDisplayed
     * fires as soon as the animations start, not when they end.
     */
    fun bind(address: Address) {
        // Reset swipe state
        binding.foreground.translationX = 0f
        // Holders are recycled, so offsets left by a swipe or by the hint must be cleared before
        // showing another address.
        val trashIcon = binding.background.findViewById<ImageView>(AppResourceIds.ViewIds.iv_trash)
        trashIcon.translationX = 0f

        // Bind data
        binding.title.text = address.name
        // Each part goes on its own line, e.g. A and B render as A, a line break, then B.
        binding.subtitle.text = listOf(address.address1, address.address2).joinToString("\n")

        // Set click listeners
        binding.root.setOnClickListener { onAddressClicked(address) }
        binding.editButton.setOnClickListener { onEditClicked(address) }

        // Show trash animation for first item once
        if (adapterPosition == 0 && trashHintPending) {
            // Cleared first so rebinding position 0 in this holder won't replay it. The icon moves
            // half as far as the foreground, e.g. an 80px dimension gives -80px and -40px.
            trashHintPending = false

            // Animate foreground to reveal background
            binding.foreground.animate()
                .setInterpolator(PingPongInterpolator(AccelerateDecelerateInterpolator()))
                .translationX(-itemView.context.resources.getDimension(R.dimen.swipeable_background_translation))
                .setDuration(itemView.context.resources.getInteger(R.integer.trash_animation_duration).toLong())

            // Animate trash icon
            binding.background.findViewById<ImageView>(AppResourceIds.ViewIds.iv_trash)
                .animate()
                .setInterpolator(PingPongInterpolator(AccelerateDecelerateInterpolator()))
                .translationX(
                    -itemView.context.resources.getDimension(R.dimen.swipeable_background_translation) / 2f
                )
                .setDuration(itemView.context.resources.getInteger(R.integer.trash_animation_duration).toLong())

            // Notify that the hint animation was shown
            onTrashAnimationDisplayed()
        }
    }
}
