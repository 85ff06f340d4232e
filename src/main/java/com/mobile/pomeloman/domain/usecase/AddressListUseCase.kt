/*
 * Loads the saved addresses from the address repository, resubscribing once after the auth
 * repository's recovery when it accepts the error, then applies the shared Single schedulers.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.Address
import com.mobile.pomeloman.domain.repository.AddressRepository
import com.mobile.pomeloman.domain.repository.AuthRepository
import com.mobile.pomeloman.domain.rx.applySingleSchedulers
import io.reactivex.Single

class AddressListUseCase(
    private val addressRepository: AddressRepository,
    private val authRepository: AuthRepository,
) : UseCase() {

    fun getAddresses(): Single<List<Address>> = addressRepository.getAddresses()
        .withAuthRetry(authRepository = authRepository)
        .applySingleSchedulers()
}
