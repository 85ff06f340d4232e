/*
 * Deletes a saved address and, if it is the bag's current shipping address, first resets the
 * shipping address to EMPTY_ADDRESS.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.EMPTY_ADDRESS
import com.mobile.pomeloman.domain.repository.AddressRepository
import com.mobile.pomeloman.domain.repository.BagRepository
import com.mobile.pomeloman.domain.rx.applyCompletableSchedulers
import com.mobile.pomeloman.domain.rx.subscribeCompletable

class RemoveAddressUseCase(
    private val addressRepository: AddressRepository,
    private val bagRepository: BagRepository,
) : UseCase() {

    fun removeAddress(
        addressId: Long,
    ) {
        // Only the first emitted shipping address is read; the chain is subscribed here, so
        // callers get no completion or error signal, and if the stream completes empty,
        // firstOrError fails and the delete is skipped.
        bagRepository.observeShippingAddress()
            .firstOrError()
            .doOnSuccess { address ->
                if (address.id == addressId) {
                    // Runs in doOnSuccess, so the reset happens before deleteAddress is
                    // subscribed.
                    bagRepository.setShippingAddress(
                        address = EMPTY_ADDRESS,
                    )
                }
            }
            .flatMapCompletable { addressRepository.deleteAddress(addressId = addressId) }
            .applyCompletableSchedulers()
            .subscribeCompletable()
    }
}
