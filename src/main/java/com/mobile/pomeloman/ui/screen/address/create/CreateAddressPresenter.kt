/*
 * Keeps the address being edited, the selected state id and a cached state list, and drives the
 * screen through value. saveAddress checks the required fields and chooses create or update
 * depending on whether setAddress received an address. loadStates fills the cache that
 * showStatesOrLoad reads.
 */
package com.mobile.pomeloman.ui.screen.address.create

import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.domain.model.Address
import com.mobile.pomeloman.domain.model.State
import com.mobile.pomeloman.domain.usecase.CreateAddressUseCase
import com.mobile.pomeloman.domain.usecase.UpdateAddressUseCase
import com.mobile.pomeloman.domain.usecase.GetStates
import com.mobile.pomeloman.ui.base.NetworkResource

class CreateAddressPresenter constructor(
        private val createAddressUseCase: CreateAddressUseCase,
        private val updateAddressUseCase: UpdateAddressUseCase,
        private val getStatesUseCase: GetStates,
        private val analyticsManager: AnalyticsTracker
) : NetworkResource<CreateAddressView>() {

    /**
     * Null means the form creates a new address; otherwise it updates this one.
     */
    private var address: Address? = null
    /**
     * Set by setAddress or selectState; while it is null, saving is refused.
     */
    private var stateId: Long? = null
    private var states: List<State> = emptyList()

    fun setAddress(address: Address?) {
        this.address = address
        stateId = address?.stateId
    }

    override fun attachView(view: CreateAddressView) {
        super.attachView(view)
        analyticsManager.trackAddressCreateScreen()
    }

    fun saveAddress(addressLine1: String, addressLine2: String, postalCode: String, name: String) {
        val stateId = this.stateId
        // addressLine2 may be empty; the other three texts and a state are required. Example: name
        // "Home", postal code "" and a chosen state lead to showCreateError and no request.
        if (addressLine1.isNotEmpty() && postalCode.isNotEmpty() && name.isNotEmpty() && stateId != null) {
            val address = this.address
            if (address == null) {
                // Loading is switched on at subscribe and off in doFinally, so it clears after
                // success and error alike.
                createAddressUseCase.createAddress(addressLine1, addressLine2, postalCode, stateId, name)
                        .doOnSubscribe { value?.setLoading(true) }
                        .doFinally { value?.setLoading(false) }
                        .subscribe({
                            analyticsManager.trackCheckoutStep1Completed()
                            value?.onAddressSaved(it)
                        }, { value?.showError(it) }).addDisposable()
            } else {
                // The update keeps the id of the address passed to setAddress.
                updateAddressUseCase.updateAddress(address.id, addressLine1, addressLine2, postalCode, stateId, name)
                        .doOnSubscribe { value?.setLoading(true) }
                        .doFinally { value?.setLoading(false) }
                        .subscribe({
                            analyticsManager.trackCheckoutStep1Completed()
                            value?.onAddressSaved(it)
                        }, { value?.showError(it) }).addDisposable()
            }
        } else {
            value?.showCreateError()
        }
    }

    fun loadStates() {
        // A failed load leaves the cache unchanged.
        getStatesUseCase.loadStates()
                .doOnSuccess { states = it }
                .subscribe({ states = it }, {
                    // errors while loading states are ignored
                }).addDisposable()
    }

    fun showStatesOrLoad() {
        // An empty cache starts a load instead of opening the popup; the list appears on a later
        // call once it has arrived.
        if (states.isEmpty()) {
            loadStates()
        } else {
            value?.showStates(states)
        }
    }

    fun openNamePopup() {
        value?.openNamePopup()
    }

    fun selectState(state: State) {
        stateId = state.stateId
        value?.showState(state)
    }

    fun selectName(name: String) {
        // The name is not stored here; saveAddress later reads it back from the field.
        value?.showName(name)
    }
}
