/*
 * Sets the given address as the bag's shipping address by a direct call on the caller's thread,
 * with no Rx chain or scheduler.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.Address
import com.mobile.pomeloman.domain.repository.BagRepository

class SaveAddressUseCase(
    private val bagRepository: BagRepository,
) : UseCase() {

    fun saveAddress(
        address: Address,
    ) {
        bagRepository.setShippingAddress(
            address = address,
        )
    }
}
