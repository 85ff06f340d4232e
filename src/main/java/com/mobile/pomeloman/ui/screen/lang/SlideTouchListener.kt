/*
 * Turns a vertical drag on one language panel into a slide of the other panel's background. The
 * touched view follows at half the distance, and the other panel's text fades out. On release past
 * half the background's height, the slide is animated to completion and onSelected is called;
 * otherwise everything springs back.
 */
package com.mobile.pomeloman.ui.screen.lang

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class SlideTouchListener(private val otherView: View,
                         private val otherText: View,
                         private val expandsUp: Boolean,
                         private val onSelected: () -> Unit) : View.OnTouchListener {

    /**
     * Gap between the background's translation and the finger's raw screen Y at touch-down, so a
     * drag continues from wherever the background already sits.
     */
    private var dragOffset : Float = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        return when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                otherText.isEnabled = false
                dragOffset = otherView.translationY - motionEvent.rawY
                true
            }
            MotionEvent.ACTION_MOVE -> {
                if (expandsUp) {
                    // Clamping to at most 0 allows only upward movement; a finger 80 px above its
                    // start gives y = -80, and the touched view moves to -40.
                    val y = Math.min(0f, motionEvent.rawY + dragOffset)
                    otherView.translationY = y
                    view.translationY = y / 2
                    // Text is opaque at y = 0 and fully transparent once y reaches half the
                    // touched view's height; with height 400, y = -100 gives alpha 0.5.
                    otherText.alpha = Math.min(1f, Math.max(0f, 1 + y * 2 / view.height))
                } else {
                    val y = Math.max(0f, motionEvent.rawY + dragOffset)
                    otherView.translationY = y
                    view.translationY = y / 2
                    otherText.alpha = Math.min(1f, Math.max(0f, 1 - y * 2 / view.height))
                }
                true
            }
            MotionEvent.ACTION_UP -> {
                otherText.isEnabled = true
                if (expandsUp) {
                    // The threshold uses integer division, so with a 301 px background the
                    // threshold is -150, and the drag must go more than 150 px up.
                    if (otherView.translationY < -otherView.height / 2) {
                        val y = -otherView.height.toFloat()

                        otherView.animate().translationY(y)
                        view.animate().translationY(y / 2)
                        otherText.animate().alpha(0f)

                        // onSelected runs as soon as the animations start, not when they finish.
                        onSelected()
                    } else {
                        view.animate().translationY(0f)
                        otherView.animate().translationY(0f)
                        otherText.animate().alpha(1f)
                    }
                } else {
                    if (otherView.translationY > otherView.height / 2) {
                        val y = otherView.height.toFloat()

                        otherView.animate().translationY(y)
                        view.animate().translationY(y / 2)
                        otherText.animate().alpha(0f)

                        onSelected()
                    } else {
                        view.animate().translationY(0f)
                        otherView.animate().translationY(0f)
                        otherText.animate().alpha(1f)
                    }
                }
                true
            }
            else -> false
        }
    }
}
