package com.mobile.pomeloman.ui.screen.address

import com.mobile.pomeloman.domain.model.Address

interface AddressListView {
    /**
     * animateFirstItem is the stored trash-animation preference passed through by the presenter.
     */
    fun showAddresses(addresses: List<Address>, animateFirstItem: Boolean)
    fun showEmptyState()
    fun showError(throwable: Throwable)
    fun openEditor(model: Address)
    /**
     * Handles a plain tap on an address; callers write view(address).
     */
    operator fun invoke(model: Address)
}
