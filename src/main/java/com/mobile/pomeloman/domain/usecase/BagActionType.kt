/*
 * Kinds of bag change; BagViewModel batches the select-all kinds separately from the rest.
 */
package com.mobile.pomeloman.domain.usecase

enum class BagActionType {
    SELECT_ALL,
    DESELECT_ALL,
    UPDATE_QUANTITY,
    SELECT_ITEM,
    DESELECT_ITEM,
    REMOVE_ITEM
}
