/*
 * Displays State items in a RecyclerView and passes each tapped item to the callback given at
 * construction. Every row reuses one layout and is filled by a StateViewHolder.
 */
package com.mobile.pomeloman.ui.screen.address.create

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.FrameTextBindingBase
import com.mobile.pomeloman.domain.model.State
import com.mobile.pomeloman.ui.utils.inflateBinding
import kotlin.properties.Delegates

class StateAdapter(
    private val onStateClicked: (State) -> Unit
) : RecyclerView.Adapter<StateViewHolder>() {

    /**
     * Each assignment redraws every row through notifyDataSetChanged, even if the new list equals
     * the old one. Changes are only seen when the property is reassigned.
     */
    var states: List<State> by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = parent.inflateBinding<FrameTextBindingBase>(R.layout.item_state)
        return StateViewHolder(binding, onStateClicked)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        holder.bind(states[position])
    }

    override fun getItemCount(): Int = states.size
}
