/*
 * Reuses a feed image as a domain Category. The image's destination id becomes the category id,
 * and its URL becomes the image.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.domain.model.Category
import com.mobile.pomeloman.domain.model.FeedImage

class FeedImageCategoryMapper : Mapper<FeedImage, Category> {

    override fun map(model: FeedImage): Category {
        return Category(
            id = model.destinationId,
            name = model.name,
            image = model.imageUrl
        )
    }
}
