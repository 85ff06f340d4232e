/*
 * Wraps a list of bag-update actions into one request body.
 */
package com.mobile.pomeloman.data.api.json

data class JsonUpdateBagRequest(val actions: List<JsonUpdateBagAction>)
