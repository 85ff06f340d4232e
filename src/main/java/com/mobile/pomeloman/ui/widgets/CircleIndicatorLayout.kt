/*
 * Draws one dot per page of an attached ViewPager and tints the dot of the current page. Assigning
 * viewPager hooks this layout in twice: as a data set observer on the pager's adapter, which
 * rebuilds all dots when the page count changes, and as a page change listener, which only
 * re-tints the existing dots. Both paths end in highlightPage, which assumes every child is an
 * ImageView made by buildIndicators.
 */
package com.mobile.pomeloman.ui.widgets

import android.content.Context
import android.database.DataSetObserver
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.mobile.pomeloman.R

class CircleIndicatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    /**
     * Reads the count and current item from whatever pager is set when it runs; with no pager or
     * no adapter both fall back to 0, which clears every dot.
     */
    private val pagerObserver: DataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            val pagerSize = viewPager?.adapter?.count ?: 0
            val currentItem = viewPager?.currentItem ?: 0
            buildIndicators(pagerSize, currentItem)
        }

    }

    var viewPager: ViewPager? = null
        set(value) {
            // The pager assigned before stops reaching this layout, so a pager assigned again is
            // registered once.
            field?.apply {
                adapter?.unregisterDataSetObserver(pagerObserver)
                removeOnPageChangeListener(this@CircleIndicatorLayout)
            }
            value?.apply {
                adapter?.registerDataSetObserver(pagerObserver)
                removeOnPageChangeListener(this@CircleIndicatorLayout)
                addOnPageChangeListener(this@CircleIndicatorLayout)
            }
            field = value
            // An adapter that already holds pages gets its dots now.
            pagerObserver.onChanged()
        }


    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        highlightPage(position)
    }


    /**
     * Resolved once at construction, while the active color is looked up on every highlight.
     */
    private val inactiveColor = ContextCompat.getColor(context, R.color.white)


    /**
     * A position outside 0 until childCount matches no dot, so all of them stay in the inactive
     * color.
     */
    private fun highlightPage(position: Int) {
        for (i in 0 until childCount) {
            val view = getChildAt(i) as ImageView
            if (i == position) {
                // mutate gives each dot its own drawable state, so tinting one dot does not
                // recolor the others loaded from the same resource.
                view.drawable.mutate()
                    .setColorFilter(ContextCompat.getColor(context, R.color.navy), PorterDuff.Mode.SRC_IN)
            } else {
                view.drawable.mutate().setColorFilter(inactiveColor, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    private fun buildIndicators(pagerSize: Int, currentItem: Int) {
        removeAllViews()

        // With zero or one page no dots are shown, though the old ones are still removed first.
        if (pagerSize < 2) {
            return
        }
        for (i in 0 until pagerSize) {
            val view = ImageView(context)
            view.setImageResource(R.drawable.circle_indicator)
            addView(view)
        }
        highlightPage(currentItem)
    }

}
