/*
 * Kinds of action that a feed call to action can carry.
 */
package com.mobile.pomeloman.domain.model

enum class FeedCtaType {
    PRODUCT_REDIRECT,
    CATEGORY_REDIRECT,
    PERFORM_MEASUREMENT,
    ADD_TO_BAG
}
