/*
 * Maps each BagActionType constant to a fixed case number from 1 to 6, so a switch can branch on
 * CASE_BY_ORDINAL[action.ordinal()] instead of on the enum itself.
 */
package com.mobile.pomeloman.data.mapper;

import com.mobile.pomeloman.domain.usecase.BagActionType;

/**
 * Ordinal-to-case lookup table for switches on {@link BagActionType}.
 */
public final class BagActionTypeSwitchMap {
    /**
     * Indexed by ordinal, so the table stays correct if the enum is reordered. Constants not
     * listed keep 0, which matches no case and takes the switch's default.
     */
    public static final int[] CASE_BY_ORDINAL = new int[BagActionType.values().length];

    static {
        // Case numbers must stay distinct. For example, UPDATE_QUANTITY.ordinal() looks up 5 here,
        // and giving two constants the same number would send both to one case.
        CASE_BY_ORDINAL[BagActionType.SELECT_ALL.ordinal()] = 1;
        CASE_BY_ORDINAL[BagActionType.DESELECT_ALL.ordinal()] = 2;
        CASE_BY_ORDINAL[BagActionType.SELECT_ITEM.ordinal()] = 3;
        CASE_BY_ORDINAL[BagActionType.DESELECT_ITEM.ordinal()] = 4;
        CASE_BY_ORDINAL[BagActionType.UPDATE_QUANTITY.ordinal()] = 5;
        CASE_BY_ORDINAL[BagActionType.REMOVE_ITEM.ordinal()] = 6;
    }
}
