/*
 * Six numbered card layouts that a Feed's type can take.
 */
package com.mobile.pomeloman.domain.model

enum class FeedType {
    CARD_1,
    CARD_2,
    CARD_3,
    CARD_4,
    CARD_5,
    CARD_6
}
