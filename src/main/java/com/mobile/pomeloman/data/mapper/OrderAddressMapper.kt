/*
 * Converts a JSON order address into the domain OrderAddress, turning every absent text field into
 * an empty string so the result holds no nulls.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonOrderAddress
import com.mobile.pomeloman.domain.model.OrderAddress

class OrderAddressMapper : Mapper<JsonOrderAddress, OrderAddress> {

  override fun map(model: JsonOrderAddress): OrderAddress {
    return OrderAddress(
        firstName = model.firstname.orEmpty(),
        lastName = model.lastname.orEmpty(),
        phone = model.phone.orEmpty(),
        phoneMobile = model.phone_mobile.orEmpty(),
        name = model.name.orEmpty(),
        postalCode = model.postal_code.orEmpty(),
        address1 = model.address1.orEmpty(),
        address2 = model.address2.orEmpty(),
        city = model.city.orEmpty(),
        state = model.state.orEmpty(),
        country = model.country.orEmpty()
    )
  }

}
