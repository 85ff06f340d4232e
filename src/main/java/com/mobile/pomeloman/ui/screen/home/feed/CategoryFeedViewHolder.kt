/*
 * Binds a feed card that shows a title, a description and a two-column grid of categories. The
 * categories come from the feed's images through the injected FeedImageCategoryMapper and are
 * handed to a CategoryAdapter, whose rows draw from a view pool shared with other cards. Taps on
 * the title or description forward the feed's CTA with no image, while taps on a category go
 * straight to onCategoryClicked.
 */
package com.mobile.pomeloman.ui.screen.home.feed

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.data.mapper.FeedImageCategoryMapper
import com.mobile.pomeloman.data.mapper.mapAll
import com.mobile.pomeloman.databinding.RecyclerTextBindingBase
import com.mobile.pomeloman.domain.model.Category
import com.mobile.pomeloman.domain.model.Feed
import com.mobile.pomeloman.domain.model.FeedCta
import com.mobile.pomeloman.domain.model.FeedImage
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject

class CategoryFeedViewHolder(
    private val binding: RecyclerTextBindingBase,
    private val onCtaClicked: (FeedCta, FeedImage?) -> Unit,
    onCategoryClicked: (Category) -> Unit,
    pool: RecyclerView.RecycledViewPool
) : FeedCardViewHolder(binding.root), KoinComponent {
    private val categoryAdapter = CategoryAdapter(onCategoryClicked)
    /**
     * Koin resolves this lazily, on its first use in bind.
     */
    private val feedImageCategoryMapper by inject<FeedImageCategoryMapper>()

    init {
        binding.categoryRecyclerView.layoutManager = GridLayoutManager(itemView.context, 2)
        binding.categoryRecyclerView.setRecycledViewPool(pool)
        binding.categoryRecyclerView.adapter = categoryAdapter
    }

    override fun bind(feed: Feed) {
        // Holders are recycled, so listeners left by an earlier feed are replaced, or cleared when
        // this feed has no CTA.
        feed.cta?.let {
            binding.description.setOnClickListener(CategoryDescriptionClickListener(it, this))
            binding.title.setOnClickListener(CategoryTitleClickListener(it, this))
        } ?: run {
            binding.title.setOnClickListener(null)
            binding.description.setOnClickListener(null)
        }
        binding.title.text = feed.title
        // Shows the CTA title when there is a CTA, and the subtitle otherwise.
        binding.description.text = feed.cta?.title ?: feed.subtitle
        categoryAdapter.categories = feedImageCategoryMapper.mapAll(feed.images)
    }

    private class CategoryDescriptionClickListener(
        private val cta: FeedCta,
        private val holder: CategoryFeedViewHolder
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            holder.onCtaClicked(cta, null)
        }
    }

    private class CategoryTitleClickListener(
        private val cta: FeedCta,
        private val holder: CategoryFeedViewHolder
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            holder.onCtaClicked(cta, null)
        }
    }
}
