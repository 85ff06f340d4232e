/*
 * Wraps the order history list; a null list must be handled.
 */
package com.mobile.pomeloman.data.api.json

data class JsonOrderHistoryResponse(
    val orders: List<JsonOrderHistoryItem>?
)
