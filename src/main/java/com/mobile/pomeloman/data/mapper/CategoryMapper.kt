/*
 * Maps a JSON category to a domain Category. A missing id becomes 0, and a missing name or image
 * becomes empty.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonCategory
import com.mobile.pomeloman.domain.model.Category

class CategoryMapper : Mapper<JsonCategory, Category> {
    override fun map(model: JsonCategory): Category {
        return Category(
            id = model.category_id ?: 0,
            name = model.name ?: "",
            image = model.image_url ?: ""
        )
    }
}
