/*
 * Outcome of an OTP request: code sent, or verified as an existing or new user.
 */
package com.mobile.pomeloman.domain.usecase

enum class OtpStatus {
    SENT,
    VERIFIED_EXISTING,
    VERIFIED_NEW
}
