/*
 * Turns the fields of an edited address into an Address and passes it to
 * AddressRepository.updateAddress, returning that Single with the shared single schedulers
 * applied. The id picks the address to update, and stateId is passed on unchanged.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.Address
import com.mobile.pomeloman.domain.repository.AddressRepository
import com.mobile.pomeloman.domain.rx.applySingleSchedulers
import io.reactivex.Single

class UpdateAddressUseCase(private val addressRepository: AddressRepository
) :UseCase() {

    /**
     * No field is checked here, so blank lines, names or postal codes reach the repository as
     * given.
     */
    fun updateAddress(id: Long,
                      addressLine1: String,
                      addressLine2: String,
                      postalCode: String,
                      stateId: Long,
                      name: String
    ): Single<Address> {
       // Every address is saved with countryId 206 and an empty state and country.
       return addressRepository.updateAddress(Address(
            id = id,
            address1 = addressLine1,
            address2 = addressLine2,
            postalCode = postalCode,
            state = "",
            stateId = stateId,
            country = "",
            countryId = 206L,
            name = name
        )).applySingleSchedulers()
    }
}
