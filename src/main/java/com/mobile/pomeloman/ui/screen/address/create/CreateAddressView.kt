/*
 * Calls the presenter makes into the address form screen, implemented by CreateAddressFragment.
 */
package com.mobile.pomeloman.ui.screen.address.create

import com.mobile.pomeloman.domain.model.Address
import com.mobile.pomeloman.domain.model.State

interface CreateAddressView {

    fun showError(throwable: Throwable)

    fun onAddressSaved(address: Address)

    fun showStates(states: List<State>)

    fun showState(state: State)

    fun setLoading(loading: Boolean)

    fun openNamePopup()

    fun showName(name: String)

    fun showCreateError()
}
