/*
 * Four named authentication steps, with a separate third step for existing users.
 */
package com.mobile.pomeloman.ui.screen.auth

enum class AuthStep {
    ONE,
    TWO,
    THREE,
    THREE_EXISTING
}
