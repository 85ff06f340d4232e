package com.mobile.pomeloman.ui.utils

import android.content.Context
import com.google.firebase.auth.FirebaseAuthException
import com.mobile.pomeloman.R
import com.mobile.pomeloman.data.api.exception.ApiErrorException
import java.io.InterruptedIOException
import java.net.SocketException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Return the error message for the given [Throwable] object or default error message if it is not particular.
 */
fun Throwable.getErrorMessage(
    context: Context,
    autoRetry: Boolean = false
): String {
    // Firebase auth errors are matched by code name, API errors by server code, and anything else
    // falls back to a network or generic message.
    return when (this) {
        is FirebaseAuthException -> getAuthErrorMessage(
            try {
                // An error code with no matching AuthErrorCode entry throws here, so it is mapped
                // to ERROR_UNKNOWN and ends up as the default message.
                AuthErrorCode.valueOf(errorCode)
            } catch (e: IllegalArgumentException) {
                AuthErrorCode.ERROR_UNKNOWN
            }, context
        )
        is ApiErrorException -> getApiErrorMessage(this, context)
        else -> when {
            // With autoRetry the user is told the request will be retried instead of being asked
            // to retry.
            isNetworkError() -> context.getString(if (autoRetry) R.string.error_internet_auto_retry else R.string.error_internet)
            else -> context.getString(R.string.error_default)
        }
    }
}

/**
 * UnknownHostException and SSLException are not SocketExceptions, so each is checked separately;
 * InterruptedIOException also covers socket timeouts.
 */
fun Throwable.isNetworkError() =
    this is SocketException
        || this is SSLException
        || this is UnknownHostException
        || this is InterruptedIOException

/**
 * Return a localized and user friendly error message for the given [ApiErrorException] instance.
 *
 * If the error code is not recognized, then the exception's [ApiErrorException.message] is returned. If
 * there is no message set, the default error message is used instead.
 */
private fun getApiErrorMessage(e: ApiErrorException, context: Context): String {
    // An unrecognised code shows the server's own message, falling back to the default text only
    // when that message is null.
    return when (e.code) {
        "INVALID_EMAIL" -> context.getString(R.string.error_api_invalid_email)
        "INVALID_TOKEN" -> context.getString(R.string.error_api_invalid_token)
        "EMAIL_ALREADY_USED" -> context.getString(R.string.error_api_email_already_used)
        "REGISTRATION_FAILED" -> context.getString(R.string.error_api_registration_failed)
        else -> e.message ?: context.getString(R.string.error_default)
    }
}


/**
 * Any auth code not listed, including ERROR_UNKNOWN, gives the default message.
 */
private fun getAuthErrorMessage(
    code: AuthErrorCode,
    context: Context
) = when (code) {

    // Phone authentication
    AuthErrorCode.ERROR_INVALID_PHONE_NUMBER -> context.getString(R.string.error_firebase_invalid_phone_number)
    AuthErrorCode.ERROR_INVALID_VERIFICATION_CODE -> context.getString(R.string.error_firebase_invalid_verification_code)
    AuthErrorCode.ERROR_TOO_MANY_REQUESTS -> context.getString(R.string.error_firebase_too_many_requests)
    AuthErrorCode.ERROR_RETRY_PHONE_AUTH -> context.getString(R.string.error_firebase_retry_phone_auth)
    AuthErrorCode.ERROR_SESSION_EXPIRED -> context.getString(R.string.error_firebase_session_expired)
    AuthErrorCode.ERROR_API_NOT_AVAILABLE -> context.getString(R.string.error_firebase_api_not_available)
    else -> context.getString(R.string.error_default)
}
