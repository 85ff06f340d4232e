/*
 * Maps a JSON state to a domain State. A missing id becomes 0 and a missing name becomes empty.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonState
import com.mobile.pomeloman.domain.model.State

class StateMapper: Mapper<JsonState, State> {
    override fun map(model: JsonState): State {
        return State(
            stateId = model.state_id ?: 0,
            name = model.name ?: ""
        )
    }
}
