/*
 * Lookup table that turns an OtpStatus ordinal into a switch case number; statuses not listed keep
 * 0.
 */
package com.mobile.pomeloman.ui.screen.auth;

import com.mobile.pomeloman.domain.usecase.OtpStatus;

/**
 * Ordinal-to-case lookup table for switches on {@link OtpStatus}.
 */
public final class VerificationStatusSwitchMap {
    /**
     * Sized from values() so that every ordinal is a valid index.
     */
    public static final int[] SEND_OTP_CASES = new int[OtpStatus.values().length];

    static {
        SEND_OTP_CASES[OtpStatus.VERIFIED_EXISTING.ordinal()] = 1;
        SEND_OTP_CASES[OtpStatus.VERIFIED_NEW.ordinal()] = 2;
        SEND_OTP_CASES[OtpStatus.SENT.ordinal()] = 3;
    }
}
