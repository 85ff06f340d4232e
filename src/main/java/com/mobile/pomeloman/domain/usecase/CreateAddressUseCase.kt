/*
 * Builds an Address from form fields and saves it, returning the saved address with
 * applySingleSchedulers applied.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.Address
import com.mobile.pomeloman.domain.repository.AddressRepository
import com.mobile.pomeloman.domain.rx.applySingleSchedulers
import io.reactivex.Single

class CreateAddressUseCase(
    private val addressRepository: AddressRepository,
) : UseCase() {

    /**
     * The id is passed as 0 and the fifth field as empty, and every call fixes the pair "Thailand"
     * and 206.
     */
    fun createAddress(
        addressLine1: String,
        addressLine2: String,
        postalCode: String,
        stateId: Long,
        name: String,
    ): Single<Address> = addressRepository.saveAddress(
        address = Address(
            0,
            addressLine1,
            addressLine2,
            postalCode,
            "",
            stateId,
            "Thailand",
            206,
            name,
        ),
    ).applySingleSchedulers()
}
