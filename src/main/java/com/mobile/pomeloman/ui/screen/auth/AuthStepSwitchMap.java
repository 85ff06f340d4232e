package com.mobile.pomeloman.ui.screen.auth;

/**
 * Ordinal-to-case lookup tables for switches on {@link AuthStep}.
 */
public final class AuthStepSwitchMap {
    public static final int[] $SwitchMap$com$mobile$pomeloman$ui$screen$auth$AuthStep = new int[AuthStep.values().length];
    /**
     * Assigned once in the static block; its case numbers 1 to 4 are independent of the first
     * table's.
     */
    public static final int[] $SwitchMap$com$mobile$pomeloman$ui$screen$auth$AuthStep$;

    static {
        // This table maps only TWO, so every other step reads 0 and falls to the default.
        $SwitchMap$com$mobile$pomeloman$ui$screen$auth$AuthStep[AuthStep.TWO.ordinal()] = 1;
        $SwitchMap$com$mobile$pomeloman$ui$screen$auth$AuthStep$ = new int[AuthStep.values().length];
        $SwitchMap$com$mobile$pomeloman$ui$screen$auth$AuthStep$[AuthStep.ONE.ordinal()] = 1;
        $SwitchMap$com$mobile$pomeloman$ui$screen$auth$AuthStep$[AuthStep.TWO.ordinal()] = 2;
        $SwitchMap$com$mobile$pomeloman$ui$screen$auth$AuthStep$[AuthStep.THREE.ordinal()] = 3;
        $SwitchMap$com$mobile$pomeloman$ui$screen$auth$AuthStep$[AuthStep.THREE_EXISTING.ordinal()] = 4;
    }
}
