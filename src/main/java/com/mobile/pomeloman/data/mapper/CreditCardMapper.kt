/*
 * Maps a JSON credit card to a domain CreditCard and turns the card type text into an enum.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonCreditCard
import com.mobile.pomeloman.domain.model.CreditCard
import com.mobile.pomeloman.domain.model.CreditCardType

class CreditCardMapper: Mapper<JsonCreditCard, CreditCard> {
    override fun map(model: JsonCreditCard): CreditCard {
        // Type matching is exact and case-sensitive: only "Visa" and "MasterCard" are recognised,
        // so "VISA" or a null type becomes OTHER. Other missing fields default to an empty string
        // or false.
        return CreditCard(
            token = model.payment_token ?: "",
            type = when(model.type) {
                "Visa" -> CreditCardType.VISA
                "MasterCard" -> CreditCardType.MASTERCARD
                else -> CreditCardType.OTHER
            },
            name = model.name ?: "",
            isDefault = model.is_default ?: false,
            lastDigits = model.last_4_digits ?: "",
            expiration = model.expiration ?: ""
        )
    }
}
