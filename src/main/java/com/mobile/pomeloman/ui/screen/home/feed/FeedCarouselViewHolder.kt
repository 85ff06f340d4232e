/*
 * Shows a feed as a horizontal list of images under a title, a subtitle and a cta button. The
 * layout manager, the adapter and the shared view pool passed in are wired once in init, so bind
 * only swaps the adapter's feed and the button.
 */
package com.mobile.pomeloman.ui.screen.home.feed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mobile.pomeloman.databinding.ImageListBindingBase
import com.mobile.pomeloman.domain.model.Feed
import com.mobile.pomeloman.domain.model.FeedCta
import com.mobile.pomeloman.domain.model.FeedImage

class FeedCarouselViewHolder(
    private val binding: ImageListBindingBase,
    private val onCtaClicked: (FeedCta, FeedImage?) -> Unit,
    pool: RecyclerView.RecycledViewPool
) : FeedCardViewHolder(binding.root) {

    private val adapter = FeedCarouselAdapter(onCtaClicked)

    init {
        with(binding) {
            imageRecyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {
                    // How many items this nested list prefetches when the outer list prefetches
                    // this row.
                    setInitialPrefetchItemCount(3)
                }
                setRecycledViewPool(pool)
                adapter = this@FeedCarouselViewHolder.adapter
            }
        }
    }

    override fun bind(feed: Feed) {
        with(binding) {
            title.text = feed.title
            description.text = feed.subtitle
            adapter.feed = feed
            feed.cta?.let { cta ->
                button.text = cta.title
                // The cta always reports the first image, or null when the feed has none.
                button.setOnClickListener { onCtaClicked(cta, feed.images.firstOrNull()) }
            } ?: binding.button.run {
                // A recycled holder must not keep the last feed's cta title.
                text = ""
                setOnClickListener(null)
            }
        }
    }
}
