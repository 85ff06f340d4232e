/*
 * Pages a list of image URLs, creating one PhotoView per page that shows a placeholder while its
 * image loads. Zooming is fixed for the whole adapter by the constructor flag, and setImages
 * replaces the list.
 */
package com.mobile.pomeloman.ui.screen.product

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.ui.utils.loadImage

class ProductImagePagerAdapter(private val zoomable: Boolean) : PagerAdapter() {

    private var images: List<String> = emptyList()
    
    fun setImages(value: List<String>) {
        images = value
        notifyDataSetChanged()
    }
    
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = PhotoView(container.context)
        imageView.setZoomable(zoomable)
        // The position comes from the pager, which is bounded by getCount, so it stays inside the
        // images list.
        imageView.loadImage(images[position], R.drawable.placeholder)
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = images.size

    /**
     * POSITION_NONE makes the pager recreate every page on notifyDataSetChanged, so setImages
     * replaces pages already on screen.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    /**
     * Each page object is its own view, as returned by instantiateItem.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
}
