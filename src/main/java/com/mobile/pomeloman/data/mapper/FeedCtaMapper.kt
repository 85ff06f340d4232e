/*
 * Converts a JSON feed call-to-action into a FeedCta, turning its type text into a FeedCtaType.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonFeedCta
import com.mobile.pomeloman.domain.model.FeedCta
import com.mobile.pomeloman.domain.model.FeedCtaType

class FeedCtaMapper : Mapper<JsonFeedCta, FeedCta> {

    override fun map(model: JsonFeedCta): FeedCta {
        // Only the three listed strings are matched. Any other string, or a null type, becomes
        // PRODUCT_REDIRECT. A missing title or value becomes empty.
        return FeedCta(
            type = when (model.type) {
                "add-to-bag" -> FeedCtaType.ADD_TO_BAG
                "perform-measurement" -> FeedCtaType.PERFORM_MEASUREMENT
                "category-redirect" -> FeedCtaType.CATEGORY_REDIRECT
                else -> FeedCtaType.PRODUCT_REDIRECT
            },
            title = model.title ?: "",
            value = model.value ?: ""
        )
    }
}
