/*
 * Declaration order sets each constant's ordinal, so ERROR_UNKNOWN is 0 and reordering shifts the
 * others.
 */
package com.mobile.pomeloman.ui.utils

/**
 * Firebase auth error codes the sign-up screen tells apart; any other code reads as ERROR_UNKNOWN.
 */
enum class AuthErrorCode {
    ERROR_UNKNOWN,
    ERROR_INVALID_PHONE_NUMBER,
    ERROR_INVALID_VERIFICATION_CODE,
    ERROR_TOO_MANY_REQUESTS,
    ERROR_RETRY_PHONE_AUTH,
    ERROR_SESSION_EXPIRED,
    ERROR_API_NOT_AVAILABLE
}
