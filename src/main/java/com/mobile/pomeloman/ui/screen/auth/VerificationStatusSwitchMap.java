package com.mobile.pomeloman.ui.screen.auth;

import com.mobile.pomeloman.domain.usecase.OtpStatus;

/**
 * Ordinal-to-case lookup table for switches on {@link VerificationStatus}.
 */
public final class VerificationStatusSwitchMap {
    public static final int[] $SwitchMap$com$mobile$pomeloman$domain$model$VerificationStatus = new int[OtpStatus.values().length];

    static {
        // Case numbers start at 1 because 0 marks a constant with no case, so any status not
        // listed reaches the default branch.
        $SwitchMap$com$mobile$pomeloman$domain$model$VerificationStatus[OtpStatus.VERIFIED_EXISTING.ordinal()] = 1;
        $SwitchMap$com$mobile$pomeloman$domain$model$VerificationStatus[OtpStatus.VERIFIED_NEW.ordinal()] = 2;
        $SwitchMap$com$mobile$pomeloman$domain$model$VerificationStatus[OtpStatus.SENT.ordinal()] = 3;
    }
}
