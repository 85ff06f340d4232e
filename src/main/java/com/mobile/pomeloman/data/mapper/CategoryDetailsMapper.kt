/*
 * Builds CategoryDetails from a pair of a category id and its products response. The id comes from
 * the pair's first value, not from the response.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonCategoryProductsResponse
import com.mobile.pomeloman.domain.model.CategoryDetails

class CategoryDetailsMapper: Mapper<Pair<Long, JsonCategoryProductsResponse>, CategoryDetails> {
    override fun map(model: Pair<Long, JsonCategoryProductsResponse>): CategoryDetails {
        // A missing name, description or mobile banner image becomes an empty string.
        return CategoryDetails(
            model.first,
            model.second.name ?: "",
            model.second.description ?: "",
            model.second.banner_image_mobile ?: ""
        )
    }
}
