@file:JvmName("CreditCardKt")

package com.mobile.pomeloman.domain.model

/**
 * A non-null placeholder card; data-class equality compares every field against it.
 */
val EMPTY_CREDIT_CARD = CreditCard("", CreditCardType.OTHER, "", false, "", "")
