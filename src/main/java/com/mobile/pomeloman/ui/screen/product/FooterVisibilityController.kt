/*
 * Slides a footer button in when the button inside the layout scrolls out of the scroll view's
 * visible area, and slides it back when that button returns. The hidden flag holds the last state,
 * so each animation and the listener call fire only on a change.
 */
package com.mobile.pomeloman.ui.screen.product

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import com.mobile.pomeloman.R

class FooterVisibilityController(
    private val footerButton: View,
    private val layoutButton: View,
    private var listener: ((FooterVisibilityController) -> Unit)?
) : NestedScrollView.OnScrollChangeListener {

    private var hidden: Boolean = false
    private val visibleRect: Rect = Rect()
    /**
     * The footer starts shifted by this offset and returns to it whenever the layout button
     * becomes visible again.
     */
    private val translationOffset: Float = footerButton.context.resources.getDimension(R.dimen.product_button_translation)

    init {
        footerButton.translationY = translationOffset
    }

    fun setListener(listener: ((FooterVisibilityController) -> Unit)?) {
        this.listener = listener
    }

    override fun onScrollChange(scrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        scrollView.getHitRect(visibleRect)
        if (layoutButton.getLocalVisibleRect(visibleRect)) {
            if (hidden) {
                hidden = false
                footerButton.animate()
                    .translationY(translationOffset)
            }
        } else if (!hidden) {
            hidden = true
            footerButton.animate()
                .translationY(0f)
            listener?.invoke(this)
        }
    }
}
