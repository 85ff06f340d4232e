/*
 * Shows a feed as an image pager with an indicator, a title and a description, where a tap
 * anywhere on the card sends the feed's cta with the image on screen. Like the banner holder, it
 * saves the selected page per feed id in ImagePositionCache from onPageSelected and restores it in
 * bind.
 */
package com.mobile.pomeloman.ui.screen.home.feed

import androidx.viewpager.widget.ViewPager

import com.mobile.pomeloman.databinding.PagerPageBaseBinding
import com.mobile.pomeloman.domain.model.Feed
import com.mobile.pomeloman.domain.model.FeedCta
import com.mobile.pomeloman.domain.model.FeedImage

class FeedPagerViewHolder(
    private val binding: PagerPageBaseBinding,
    private val onCtaClicked: (FeedCta, FeedImage?) -> Unit
) : FeedCardViewHolder(binding.root), ViewPager.OnPageChangeListener {

    private val pagerAdapter = FeedImagePagerAdapter(onCtaClicked, false)
    private var currentFeed: Feed? = null

    init {
        binding.viewPager.adapter = pagerAdapter
        binding.viewPagerIndicator.viewPager = binding.viewPager
        binding.viewPager.addOnPageChangeListener(this)
    }

    override fun bind(feed: Feed) {
        with(binding) {
            // Must come before currentItem is set below, because onPageSelected stores pages under
            // currentFeed's id.
            currentFeed = feed
            title.text = feed.title
            description.text = feed.cta?.title ?: feed.subtitle
            pagerAdapter.feed = feed
            feed.cta?.let { cta ->
                root.setOnClickListener {
                    onCtaClicked(cta, feed.images.getOrNull(viewPager.currentItem))
                }
            } ?: root.setOnClickListener(null)
            // Restores the page last shown for this feed
            viewPager.currentItem = ImagePositionCache.getImagePositions()[feed.id] ?: 0
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        currentFeed?.let {
            ImagePositionCache.getImagePositions()[it.id] = position
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
