/*
 * Outcome of a checkout payment: only successful or failed.
 */
package com.mobile.pomeloman.domain.model

enum class CheckoutPaymentStatus {
    SUCCESSFUL,
    FAILED;
}
