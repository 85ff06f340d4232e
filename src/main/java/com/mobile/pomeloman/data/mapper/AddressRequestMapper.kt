/*
 * Builds the JSON request body for saving an address from a domain Address, copying each field
 * across.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonAddressRequest
import com.mobile.pomeloman.domain.model.Address

class AddressRequestMapper: Mapper<Address, JsonAddressRequest> {
    override fun map(model: Address): JsonAddressRequest {
        // A null or empty address2 is sent as null, so an empty string never reaches the request.
        return JsonAddressRequest(
            name = model.name,
            address1 = model.address1,
            address2 = if(model.address2.isNullOrEmpty()) null else model.address2,
            postal_code = model.postalCode,
            state_id = model.stateId
        )
    }
}
