package com.mobile.pomeloman.ui.utils

import android.util.Patterns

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
        if (digits.length !in 12..19 || !digits.all { it.isDigit() }) return false
        val sum = digits.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum()
        return sum % 10 == 0
    }
}
