package com.mobile.pomeloman.data.mapper;

import com.mobile.pomeloman.domain.usecase.BagActionType;

/**
 * Ordinal-to-case lookup table for switches on {@link BagActionType}.
 */
public final class CartActionSwitchMap {
    /**
     * Indexed by ordinal, so the table stays correct if the enum is reordered. Constants not
     * listed keep 0, which matches no case and takes the switch's default.
     */
    public static final int[] $SwitchMap$com$mobile$pomeloman$domain$model$CartAction = new int[BagActionType.values().length];

    static {
        $SwitchMap$com$mobile$pomeloman$domain$model$CartAction[BagActionType.SELECT_ALL.ordinal()] = 1;
        $SwitchMap$com$mobile$pomeloman$domain$model$CartAction[BagActionType.DESELECT_ALL.ordinal()] = 2;
        $SwitchMap$com$mobile$pomeloman$domain$model$CartAction[BagActionType.SELECT_ITEM.ordinal()] = 3;
        $SwitchMap$com$mobile$pomeloman$domain$model$CartAction[BagActionType.DESELECT_ITEM.ordinal()] = 4;
        $SwitchMap$com$mobile$pomeloman$domain$model$CartAction[BagActionType.UPDATE_QUANTITY.ordinal()] = 5;
        $SwitchMap$com$mobile$pomeloman$domain$model$CartAction[BagActionType.REMOVE_ITEM.ordinal()] = 6;
    }
}
