package com.mobile.pomeloman.domain.model

/**
 * Shared empty bag with no items and every summary amount zero, shown as "0".
 */
val EMPTY_BAG = Bag(
    listOf(),
    "",
    BagSummary(0.0, 0.0, "0", 0.0, "0", "0", 0.0, "0"),
)
