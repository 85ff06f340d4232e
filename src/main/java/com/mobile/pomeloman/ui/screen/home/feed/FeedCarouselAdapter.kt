/*
 * Shows one feed's images as a horizontal carousel and reports taps together with the feed's call
 * to action. Setting feed copies its image list into a private observable list, and every
 * assignment to that list calls notifyDataSetChanged. Item count and binding read only that list.
 * Every row is inflated from the same layout and bound to one image URL. The click handler reads
 * feed again at tap time.
 */
package com.mobile.pomeloman.ui.screen.home.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.ImageOnlyBindingBase
import com.mobile.pomeloman.domain.model.Feed
import com.mobile.pomeloman.domain.model.FeedCta
import com.mobile.pomeloman.domain.model.FeedImage
import com.mobile.pomeloman.ui.utils.inflateBinding
import kotlin.properties.Delegates

class FeedCarouselAdapter(
    private val onImageClicked: (FeedCta, FeedImage) -> Unit
) : RecyclerView.Adapter<FeedCarouselImageViewHolder>() {

    /**
     * Kept so clicks can reach the current cta; the image list is derived from it in the setter.
     */
    var feed: Feed? = null
        set(value) {
            field = value
            // A null feed leaves the previous images on screen; only a non-null feed replaces the
            // list.
            value?.let {
                // The observer fires on every assignment, even of an identical list, so each
                // non-null feed redraws all rows.
                images = it.images
            }
        }

    // Any new list redraws the whole adapter.
    private var images: List<FeedImage> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FeedCarouselImageViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedCarouselImageViewHolder {
        return inflateHolder(parent, viewType)
    }

    /**
     * cardType is ignored, so every row uses the same horizontal-image layout.
     */
    fun inflateHolder(parent: ViewGroup, cardType: Int): FeedCarouselImageViewHolder {
        // The parent is used only for layout params, since attachToRoot defaults to false as
        // RecyclerView requires; the holder keeps the whole binding.
        val binding: ImageOnlyBindingBase = parent.inflateBinding(R.layout.item_feed_horizontal_image)
        return FeedCarouselImageViewHolder(binding)
    }

    override fun getItemCount(): Int = images.size

    fun bindItem(holder: FeedCarouselImageViewHolder, position: Int) {
        // position comes from RecyclerView and indexes the same list whose size getItemCount
        // reports.
        val image = images[position]
        holder.bindImage(image.imageUrl)
        holder.itemView.setOnClickListener {
            // The CTA is read when the click happens, not at bind time, so a later feed applies to
            // rows already shown. With no CTA, a click does nothing.
            feed?.cta?.let {
                onImageClicked(it, image)
            }
        }
    }
}
