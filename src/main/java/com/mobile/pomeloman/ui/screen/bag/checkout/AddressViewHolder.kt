/*
 * Binds an address to a card row showing its name and first address line, with an action button
 * that reports clicks to the owner.
 */
package com.mobile.pomeloman.ui.screen.bag.checkout

import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.databinding.TextCardBaseBinding
import com.mobile.pomeloman.domain.model.Address

class AddressViewHolder(
    private val binding: TextCardBaseBinding,
    private val onAddressClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(address: Address) {
        binding.name.text = address.name
        binding.subtitle.text = address.address1

        // Set again on every bind, and the callback carries no address, so it only signals that
        // the button was clicked.
        binding.actionButton.setOnClickListener { onAddressClicked.invoke() }
    }
}
