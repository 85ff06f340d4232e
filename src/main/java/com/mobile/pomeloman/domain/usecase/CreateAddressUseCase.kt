package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.Address
import com.mobile.pomeloman.domain.repository.AddressRepository
import com.mobile.pomeloman.domain.rx.applySingleSchedulers
import io.reactivex.Single

class CreateAddressUseCase(private val addressRepository: AddressRepository
) :UseCase() {

    fun createAddress(userId: Long,
                      addressLine1: String,
                      addressLine2: String,
                      postalCode: String,
                      stateId: Long,
                      name: String
    ): Single<Address> {
       // Every address is saved with countryId 206 and an empty city and country. The name
       // argument is stored as addressType.
       return addressRepository.saveAddress(Address(
            userId = userId,
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            postalCode = postalCode,
            city = "",
            stateId = stateId,
            country = "",
            countryId = 206L,
            addressType = name
        )).applySingleSchedulers()
    }
}
