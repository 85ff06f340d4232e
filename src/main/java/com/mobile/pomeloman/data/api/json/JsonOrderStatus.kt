/*
 * Order status record with code, name, i18n and a String timestamp, all nullable.
 */
package com.mobile.pomeloman.data.api.json

data class JsonOrderStatus(
    val code: Long?,
    val name: String?,
    val timestamp: String?,
    val i18n: String?
)
