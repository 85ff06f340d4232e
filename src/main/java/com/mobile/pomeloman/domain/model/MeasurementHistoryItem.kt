/*
 * Identifies one past measurement entry by its id and Date.
 */
package com.mobile.pomeloman.domain.model

import java.util.Date

data class MeasurementHistoryItem(
    val id: Long,
    val date: Date
)
