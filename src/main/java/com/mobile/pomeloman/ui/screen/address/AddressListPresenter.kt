/*
 * Drives the address book screen. Attaching a view logs the screen, then subscribes to the address
 * list and pushes each emitted list to the view with the swipe-hint flag read from preferences at
 * that moment. The subscription is registered through addDisposable. Clicks and edits are
 * forwarded to the view, and deletes to the remove use case.
 */
package com.mobile.pomeloman.ui.screen.address

import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.data.local.preferences.AppPreferences
import com.mobile.pomeloman.domain.model.Address
import com.mobile.pomeloman.domain.usecase.AddressListUseCase
import com.mobile.pomeloman.domain.usecase.RemoveAddressUseCase
import com.mobile.pomeloman.ui.base.NetworkResource

class AddressListPresenter(
    private val getAddressesUseCase: AddressListUseCase,
    private val deleteAddressUseCase: RemoveAddressUseCase,
    private val analyticsManager: AnalyticsTracker,
    private val appPrefs: AppPreferences
) : NetworkResource<AddressListView>() {

    /**
     * Set by the first empty list and never reset, so the empty state is shown once per presenter
     * even if later lists are empty again.
     */
    private var emptyNotified = false

    override fun attachView(view: AddressListView) {
        super.attachView(view)
        analyticsManager.trackAddressBookScreen()

        addDisposable(getAddressesUseCase.getAddresses().subscribe(
            { addresses ->
                // Show addresses
                this.view?.showAddresses(addresses, appPrefs.shouldShowAddressTrashAnim)

                // Handle empty state (only notify once)
                if (addresses.isEmpty() && !emptyNotified) {
                    this.view?.showEmptyState()
                    emptyNotified = true
                }
            },
            { error ->
                this.view?.showError(error)
            }
        ))
    }

    fun onAddressClicked(model: Address) {
        analyticsManager.trackCheckoutStep1Completed()
        view?.returnAddress(model)
    }

    fun onEditClicked(model: Address) {
        view?.openEditor(model)
    }

    fun notifyEmptyState() {
        view?.showEmptyState()
    }

    fun deleteAddress(address: Address) {
        deleteAddressUseCase.removeAddress(address.id)
    }

    fun dismissSwipeHint() {
        // Only later emissions see this, passing false to showAddresses so the first row no longer
        // animates.
        appPrefs.shouldShowAddressTrashAnim = false
    }
}
