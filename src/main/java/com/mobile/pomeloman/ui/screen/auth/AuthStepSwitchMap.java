/*
 * Fixed tables that turn an AuthStep ordinal into a small case number for switch statements; any
 * step not assigned here keeps the array default of 0.
 */
package com.mobile.pomeloman.ui.screen.auth;

/**
 * Ordinal-to-case lookup tables for switches on {@link AuthStep}.
 */
public final class AuthStepSwitchMap {
    /**
     * Only TWO maps to 1; every other step reads 0, which a switch treats as the default case.
     */
    public static final int[] BACK_PRESS_CASES = new int[AuthStep.values().length];
    public static final int[] SHOW_STEP_CASES;

    static {
        BACK_PRESS_CASES[AuthStep.TWO.ordinal()] = 1;
        SHOW_STEP_CASES = new int[AuthStep.values().length];
        SHOW_STEP_CASES[AuthStep.ONE.ordinal()] = 1;
        SHOW_STEP_CASES[AuthStep.TWO.ordinal()] = 2;
        SHOW_STEP_CASES[AuthStep.THREE.ordinal()] = 3;
        SHOW_STEP_CASES[AuthStep.THREE_EXISTING.ordinal()] = 4;
    }
}
