/*
 * Returns the list of states from the address repository. The call runs on the io scheduler and
 * its result is observed on the main thread.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.State
import com.mobile.pomeloman.domain.repository.AddressRepository
import com.mobile.pomeloman.domain.rx.applySingleSchedulers
import io.reactivex.Single

class GetStates(
    private val addressRepository: AddressRepository
) : UseCase() {

    fun loadStates(): Single<List<State>> {
        return addressRepository.getStates()
                .applySingleSchedulers()
    }
}
