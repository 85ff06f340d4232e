/*
 * Adapts the list of feeds to a RecyclerView of cards whose kind depends on each feed's type. The
 * type's ordinal serves as the view type, and createFeedViewHolder turns it back into a CardType
 * whose factory builds the holder with the three callbacks and three shared view pools. Cards
 * animate in when attached to the window and are reset when detached, with FeedItemInitializer
 * setting their starting state. Assigning feeds redraws the whole list.
 */
package com.mobile.pomeloman.ui.screen.home.feed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.domain.model.Category
import com.mobile.pomeloman.domain.model.CategoryProduct
import com.mobile.pomeloman.domain.model.Feed
import com.mobile.pomeloman.domain.model.FeedCta
import com.mobile.pomeloman.domain.model.FeedImage
import com.mobile.pomeloman.ui.utils.ItemEntryAnimator
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FeedAdapter(
    private val onCtaClicked: (FeedCta, FeedImage?) -> Unit,
    private val onProductClicked: (CategoryProduct) -> Unit,
    private val onCategoryClicked: (Category) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val viewAnimator = ItemEntryAnimator(
        beforeAnim = FeedItemInitializer
    )

    /**
     * These pools are handed to every card, so nested lists of the same kind reuse item views
     * across cards instead of each card keeping its own.
     */
    private val categoryPool = RecyclerView.RecycledViewPool()
    private val feedPool = RecyclerView.RecycledViewPool()
    private val productPool = RecyclerView.RecycledViewPool()

    class FeedsObservableProperty(
        initialValue: List<Feed>,
        private val adapter: FeedAdapter
    ) : ObservableProperty<List<Feed>>(initialValue) {
        // Called after every assignment to feeds, even with an equal list, and redraws all cards
        // without a diff.
        override fun afterChange(property: KProperty<*>, oldValue: List<Feed>, newValue: List<Feed>) {
            adapter.notifyDataSetChanged()
        }
    }

    var feeds: List<Feed> by FeedsObservableProperty(emptyList(), this)

    /**
     * Every holder made here is a FeedCardViewHolder, so the cast holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindViewHolder(holder as FeedCardViewHolder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createFeedViewHolder(parent, viewType)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        attachViewHolder(holder as FeedCardViewHolder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        detachViewHolder(holder as FeedCardViewHolder)
    }

    /**
     * Example: a feed whose type has ordinal 2 gets view type 2, and createFeedViewHolder then
     * picks CardType.values()[2] to build its holder.
     */
    override fun getItemViewType(position: Int): Int {
        return feeds[position].type.ordinal
    }

    override fun getItemCount(): Int {
        return feeds.size
    }

    fun createFeedViewHolder(parent: ViewGroup, viewType: Int): FeedCardViewHolder =
        CardType.values()[viewType].getCreateViewHolder()
            .invoke(parent, categoryPool, productPool, feedPool, onCtaClicked, onCategoryClicked, onProductClicked)

    fun bindViewHolder(holder: FeedCardViewHolder, position: Int) {
        holder.bind(feeds[position])
    }

    fun attachViewHolder(holder: FeedCardViewHolder) {
        super.onViewAttachedToWindow(holder)
        viewAnimator.animateEntry(holder)
    }

    fun detachViewHolder(holder: FeedCardViewHolder) {
        super.onViewDetachedFromWindow(holder)
        viewAnimator.resetItem(holder)
    }

    // Starting state of a feed card before its entry animation runs.
    private object FeedItemInitializer : (View) -> Unit {
        override fun invoke(view: View) {
            view.applyInitialTransform()
        }

        private fun View.applyInitialTransform() {
            // Translation is in pixels, so the card starts 1000 px below its laid-out place and at
            // 80% of its width and height.
            translationY = 1000f
            scaleX = 0.8f
            scaleY = 0.8f
        }
    }
}
