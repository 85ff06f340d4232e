/*
 * Implements the address repository by calling the address API and converting between domain
 * models and API shapes through the injected mappers. Each method returns the API's Rx Single or
 * Completable with at most one mapping step, and the class keeps no cache or shared state.
 */
package com.mobile.pomeloman.data.repository

import com.mobile.pomeloman.data.api.AddressApi
import com.mobile.pomeloman.data.mapper.AddressListMapper
import com.mobile.pomeloman.data.mapper.AddressRequestMapper
import com.mobile.pomeloman.data.mapper.ShippingTokenMapper
import com.mobile.pomeloman.data.mapper.StateListMapper
import com.mobile.pomeloman.data.mapper.mapAll
import com.mobile.pomeloman.domain.model.Address
import com.mobile.pomeloman.domain.model.State
import com.mobile.pomeloman.domain.repository.AddressRepository
import io.reactivex.Completable
import io.reactivex.Single

class AddressRepositoryImpl(
    private val addressApi: AddressApi,
    private val addressResponseMapper: AddressListMapper,
    private val createAddressMapper: AddressRequestMapper,
    private val stateResponseMapper: StateListMapper,
    private val shippingMethodMapper: ShippingTokenMapper
) : AddressRepository {


    override fun saveAddress(address: Address): Single<Address> {
        return addressApi.createAddress(createAddressMapper.map(address))
            .map {
                // A missing address_id falls back to 0, and the returned copy keeps every other
                // field of the input address.
                address.copy(id = it.address_id ?: 0L)
            }
    }

    override fun getAddresses(): Single<List<Address>> {
        return addressApi.getAddresses()
            .map(addressResponseMapper::map)
    }

    override fun deleteAddress(id: Long): Completable {
        return addressApi.deleteAddress(id)
    }

    override fun updateAddress(address: Address): Single<Address> {
        // The update response carries no address, so the input address is emitted once the call
        // completes.
        return addressApi.updateAddress(address.id, createAddressMapper.map(address))
            .toSingle { address }
    }

    override fun getStates(): Single<List<State>> {
        return addressApi.getStates(206)
            .map(stateResponseMapper::map)
    }

    override fun getShippingToken(id:Long): Single<String> {
        // Only the first mapped shipping method is kept; first() throws on an empty list, and
        // inside map that becomes an error on the Single.
        return addressApi.getShippingMethods("normal", id).map { shippingMethodMapper.mapAll(it.shipping_methods).first() }
    }

    companion object {}

}
