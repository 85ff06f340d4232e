/*
 * Binds a feed card that pages through the feed's images and, under the pager, lists the products
 * of the image on screen. The selected page drives the rest: onPageSelected stores it in
 * ImagePositionCache under the feed id, sets the title from that image and swaps the product list.
 * bind restores the stored page, so a rebound card reopens on the page last selected. Taps on the
 * title or description send the feed's CTA with the image currently shown.
 */
package com.mobile.pomeloman.ui.screen.home.feed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.mobile.pomeloman.databinding.PagerListBindingBase
import com.mobile.pomeloman.domain.model.CategoryProduct
import com.mobile.pomeloman.domain.model.Feed
import com.mobile.pomeloman.domain.model.FeedCta
import com.mobile.pomeloman.domain.model.FeedImage

class FeedViewHolder(
    private val binding: PagerListBindingBase,
    private val onCtaClicked: (FeedCta, FeedImage?) -> Unit,
    onProductClicked: (CategoryProduct) -> Unit,
    pool: RecyclerView.RecycledViewPool
) : FeedCardViewHolder(binding.root), ViewPager.OnPageChangeListener {
    private val imagesAdapter = FeedImagePagerAdapter(onCtaClicked, false)
    private val productAdapter = ProductAdapter(onProductClicked)
    private var feed: Feed? = null

    override fun bind(feed: Feed) {
        binding.description.text = feed.cta?.title ?: feed.subtitle
        imagesAdapter.feed = feed
        feed.cta?.let {
            binding.description.setOnClickListener(DescriptionCtaClickListener(it, this, feed))
            binding.title.setOnClickListener(TitleCtaClickListener(it, this, feed))
        } ?: run {
            binding.title.setOnClickListener(null)
            binding.description.setOnClickListener(null)
        }
        // This must be set before the onPageSelected call below, which reads feed for the cache
        // key, the image and the title fallback.
        this.feed = feed
        binding.viewPager.currentItem = ImagePositionCache.getImagePositions()[feed.id] ?: 0
        // Called directly so the title and products match this feed even when the pager stays on
        // the same page.
        onPageSelected(binding.viewPager.currentItem)
    }

    private class DescriptionCtaClickListener(
        private val cta: FeedCta,
        private val holder: FeedViewHolder,
        private val feed: Feed
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // getOrNull yields null when the pager position is past the images, for example
            // position 3 of a feed with two images.
            holder.onCtaClicked(cta, feed.images.getOrNull(holder.binding.viewPager.currentItem))
        }
    }

    private class TitleCtaClickListener(
        private val cta: FeedCta,
        private val holder: FeedViewHolder,
        private val feed: Feed
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            holder.onCtaClicked(cta, feed.images.getOrNull(holder.binding.viewPager.currentItem))
        }
    }

    init {
        binding.productList.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        binding.productList.setRecycledViewPool(pool)
        binding.productList.adapter = productAdapter
        binding.viewPager.adapter = imagesAdapter
        binding.viewPagerIndicator.viewPager = binding.viewPager
        binding.viewPager.addOnPageChangeListener(this)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) {
        feed?.let {
            ImagePositionCache.getImagePositions()[it.id] = position
        }
        val image = feed?.images?.getOrNull(position)
        // Example: an image whose name is null or empty falls back to the feed title, and the text
        // is empty when no feed is bound yet.
        binding.title.text = image?.name?.takeIf { it.isNotEmpty() } ?: feed?.title ?: ""
        productAdapter.products = image?.products ?: emptyList()
    }

    override fun onPageScrollStateChanged(state: Int) = Unit
}
