/*
 * Shows one State's name in a row and reports that State to the shared callback when the row is
 * tapped.
 */
package com.mobile.pomeloman.ui.screen.address.create

import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.databinding.FrameTextBindingBase
import com.mobile.pomeloman.domain.model.State

class StateViewHolder(
    private val binding: FrameTextBindingBase,
    private val onStateClicked: (State) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(state: State) {
        binding.stateText.text = state.name
        // The listener is replaced on every bind, so a recycled row reports the state it now
        // shows.
        binding.root.setOnClickListener { onStateClicked(state) }
    }
}
