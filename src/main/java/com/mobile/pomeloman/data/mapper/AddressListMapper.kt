/*
 * Unwraps an address response into a list of domain addresses by passing its addresses field to
 * AddressMapper's mapAll.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonAddressResponse
import com.mobile.pomeloman.domain.model.Address

class AddressListMapper(private val addressMapper: AddressMapper): Mapper<JsonAddressResponse, List<Address>> {
    override fun map(model: JsonAddressResponse): List<Address> {
        return addressMapper.mapAll(model.addresses)
    }

}
