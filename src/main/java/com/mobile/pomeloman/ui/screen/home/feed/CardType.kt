/*
 * Maps each feed card kind to a factory that inflates that card's own layout and builds its view
 * holder. Each entry's lambda takes the parent view group, three recycled view pools and three
 * click callbacks, and uses only the ones its holder needs, ignoring the rest with underscores.
 * Callers get the factory from getCreateViewHolder and pass it all seven arguments.
 */
package com.mobile.pomeloman.ui.screen.home.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.domain.model.Category
import com.mobile.pomeloman.domain.model.CategoryProduct
import com.mobile.pomeloman.domain.model.FeedCta
import com.mobile.pomeloman.domain.model.FeedImage
import com.mobile.pomeloman.ui.utils.inflateBinding

/**
 * The three pools are told apart only by position: CARD_6 uses the first, CARD_5 the second and
 * CARD_3 the third, so swapping them at the call site gives a holder the wrong pool.
 */
enum class CardType(
    private val createViewHolder: (
        ViewGroup,
        RecyclerView.RecycledViewPool,
        RecyclerView.RecycledViewPool,
        RecyclerView.RecycledViewPool,
        onImageClicked:(FeedCta, FeedImage?) -> Unit,
        onCategoryClicked: (Category) -> Unit,
        onProductClicked: (CategoryProduct) -> Unit,
    ) -> FeedCardViewHolder
) {
    CARD_1({ viewGroup, _, _, _, onCtaClicked, _, _ ->
        FeedPagerViewHolder(
            binding = viewGroup.inflateBinding(R.layout.item_feed_card1),
            onCtaClicked = onCtaClicked
        )
    }),
    CARD_2({ viewGroup, _, _, _, onCtaClicked, _, _ ->
        FeedBannerViewHolder(
            binding = viewGroup.inflateBinding(R.layout.item_feed_card2),
            onCtaClicked = onCtaClicked
        )
    }),
    CARD_3({ viewGroup, _, _, pool, onCtaClicked, _, _ ->
        FeedCarouselViewHolder(
            binding = viewGroup.inflateBinding(R.layout.item_feed_card3),
            onCtaClicked = onCtaClicked,
            pool = pool
        )
    }),
    CARD_4({ viewGroup, _, _, _, onCtaClicked, _, _ ->
        FeedImageViewHolder(
            binding = viewGroup.inflateBinding(R.layout.item_feed_card4),
            onCtaClicked = onCtaClicked
        )
    }),
    /**
     * Only this card takes the product callback.
     */
    CARD_5({ viewGroup, _, productPool, _, onCtaClicked, _, onProductClicked ->
        FeedViewHolder(
            binding = viewGroup.inflateBinding(R.layout.item_feed_card5),
            onCtaClicked = onCtaClicked,
            onProductClicked = onProductClicked,
            pool = productPool
        )
    }),
    /**
     * Only this card takes the category callback.
     */
    CARD_6({ viewGroup, categoryPool, _, _, onCtaClicked, onCategoryClicked, _ ->
        CategoryFeedViewHolder(
            binding = viewGroup.inflateBinding(R.layout.item_feed_card6),
            onCtaClicked = onCtaClicked,
            onCategoryClicked = onCategoryClicked,
            pool = categoryPool
        )
    });

    /**
     * Returns the factory without calling it, and each call of it builds a new holder.
     */
    fun getCreateViewHolder() = createViewHolder
}
