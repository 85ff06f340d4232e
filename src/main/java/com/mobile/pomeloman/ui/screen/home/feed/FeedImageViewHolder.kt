/*
 * Shows a feed as a card with its first image, a title, a subtitle and a cta button. Each bind
 * rewrites every field and listener, so a recycled holder keeps nothing from its last feed.
 */
package com.mobile.pomeloman.ui.screen.home.feed

import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.ImageTextBindingBase
import com.mobile.pomeloman.domain.model.Feed
import com.mobile.pomeloman.domain.model.FeedCta
import com.mobile.pomeloman.domain.model.FeedImage
import com.mobile.pomeloman.ui.utils.RoundedCornersTransform
import com.mobile.pomeloman.ui.utils.dpToPx
import com.mobile.pomeloman.ui.utils.loadWhenMeasured

class FeedImageViewHolder(
    private val binding: ImageTextBindingBase,
    private val onCtaClicked: (FeedCta, FeedImage?) -> Unit
) : FeedCardViewHolder(binding.root) {

    override fun bind(feed: Feed) {
        with(binding) {
            title.text = feed.title
            description.text = feed.subtitle
            image.loadWhenMeasured(feed.images.firstOrNull()?.imageUrl.orEmpty(), R.drawable.placeholder,
                RoundedCornersTransform(itemView.context.dpToPx(8f).toInt(), 0, RoundedCornersTransform.Alignment.LEFT))
            feed.cta?.let { cta ->
                button.text = cta.title
                button.setOnClickListener { onCtaClicked(cta, feed.images.firstOrNull()) }
            } ?: button.run {
                text = ""
                setOnClickListener(null)
            }
        }
    }
}
