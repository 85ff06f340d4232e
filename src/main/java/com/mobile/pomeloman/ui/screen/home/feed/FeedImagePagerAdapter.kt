/*
 * Shows each image of a feed as one page of a ViewPager, creating a plain ImageView per page and
 * sending taps to onImageClicked with the feed's CTA. Setting feed replaces the image list and
 * notifies the pager. Because getItemPosition returns POSITION_NONE, every page is rebuilt on that
 * notify. The page view is itself the key returned by instantiateItem, so isViewFromObject
 * compares by identity and destroyItem casts it back to View.
 */
package com.mobile.pomeloman.ui.screen.home.feed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.mobile.pomeloman.R
import com.mobile.pomeloman.domain.model.Feed
import com.mobile.pomeloman.domain.model.FeedCta
import com.mobile.pomeloman.domain.model.FeedImage
import com.mobile.pomeloman.ui.utils.RoundedCornersTransform
import com.mobile.pomeloman.ui.utils.dpToPx
import com.mobile.pomeloman.ui.utils.loadImage

class FeedImagePagerAdapter(
    private val onImageClicked: (FeedCta, FeedImage) -> Unit,
    private val rounded: Boolean
) : PagerAdapter() {
    var feed: Feed? = null
        set(value) {
            field = value
            // Setting null keeps the old pages but clears feed, so taps on them then do nothing.
            value?.let { setImages(value.images) }
        }
    private var images: List<FeedImage> = emptyList()

    private fun setImages(new: List<FeedImage>) {
        images = new
        notifyDataSetChanged()
    }

    override fun getCount() =  images.size
    override fun isViewFromObject(view: View, `object`: Any) = view === `object`
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(container.context)
        val feedImage = images[position]
        if (rounded) {
            image.loadImage(
                feedImage.imageUrl,
                placeholder = R.drawable.placeholder,
                transformation = RoundedCornersTransform(image.context.dpToPx(8f).toInt(), 0)
            )
        } else {
            image.loadImage(feedImage.imageUrl, placeholder = R.drawable.placeholder)
        }
        container.addView(image)
        image.setOnClickListener {
            // The feed is read at tap time, so a tap uses the current feed's CTA, and nothing
            // fires when feed or its cta is null.
            feed?.cta?.let { cta -> onImageClicked(cta, feedImage) }
        }
        return image
    }
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Without this, pages the pager already holds would keep showing the previous feed's images
     * after notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any) = POSITION_NONE
}
