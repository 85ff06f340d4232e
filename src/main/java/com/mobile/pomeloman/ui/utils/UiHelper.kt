/*
 * Stateless checks: email format against the platform email pattern, and card numbers by length,
 * digits and the Omise Luhn check.
 */
package com.mobile.pomeloman.ui.utils

import android.util.Patterns
import co.omise.android.CardNumber

/**
 * Input checks the presenters run before sending anything to the server.
 */
class UiHelper {

    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Spaces are ignored; the digits must pass the Luhn check.
     */
    fun isValidCardNumber(cardNumber: String): Boolean {
        val digits = cardNumber.replace(" ", "")
        // The checks run left to right, so luhn only sees 12 to 19 plain digits; "4242 4242 4242
        // 4242" becomes 16 digits and reaches it.
        return digits.length in 12..19 && digits.all { it.isDigit() } && CardNumber.luhn(digits)
    }
}
