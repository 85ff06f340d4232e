/*
 * Card brand kept in CreditCard and parcelled by its enum name.
 */
package com.mobile.pomeloman.domain.model

enum class CreditCardType {
    VISA,
    MASTERCARD,
    OTHER
}
