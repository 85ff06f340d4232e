/*
 * Converts a JSON address into the domain Address, replacing each missing field so the result
 * holds no nulls: absent ids become 0L and absent text becomes an empty string.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonAddress
import com.mobile.pomeloman.domain.model.Address

class AddressMapper : Mapper<JsonAddress, Address> {

  override fun map(model: JsonAddress) = Address(
      id = model.address_id ?: 0L,
      address1 = model.address1.orEmpty(),
      address2 = model.address2.orEmpty(),
      postalCode = model.postal_code.orEmpty(),
      state = model.state.orEmpty(),
      stateId = model.state_id ?: 0L,
      country = model.country.orEmpty(),
      countryId = model.country_id ?: 0L,
      name = model.name.orEmpty()
  )

}
