package com.mobile.pomeloman.ui.screen.address

import com.mobile.pomeloman.domain.model.Address

interface AddressListView {
    /**
     * animateFirstItem is the stored trash-animation preference passed through by the presenter.
     */
    fun showAddresses(addresses: List<Address>, animateFirstItem: Boolean)
    fun showEmptyState()
    fun showError(throwable: Throwable)
    fun returnAddress(model: Address)
    /**
     * Opens the form that edits the given address.
     */
    fun openEditor(model: Address)
}
