/*
 * Unwraps a state response into a list of domain states by passing its states field to
 * StateMapper's mapAll.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonStateResponse
import com.mobile.pomeloman.domain.model.State

class StateListMapper(private val stateMapper: StateMapper): Mapper<JsonStateResponse, List<State>> {
    override fun map(model: JsonStateResponse): List<State> {
        return stateMapper.mapAll(model.states)
    }
}
