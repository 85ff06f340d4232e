/*
 * Declares the address operations. Reads and saves each emit one result, while delete reports only
 * completion.
 */
package com.mobile.pomeloman.domain.repository

import com.mobile.pomeloman.domain.model.Address
import com.mobile.pomeloman.domain.model.State
import io.reactivex.Completable
import io.reactivex.Single

interface AddressRepository {
    /**
     * Returns one token string for the given address id.
     */
    fun getShippingToken(addressId: Long): Single<String>
    fun getAddresses(): Single<List<Address>>
    fun getStates(): Single<List<State>>
    fun saveAddress(address: Address): Single<Address>
    fun updateAddress(address: Address): Single<Address>
    fun deleteAddress(addressId: Long): Completable
}
