/*
 * RecyclerView that scales vertical fling speed by flingFactor and can restrict when it takes
 * touch events from its children. With the defaults, flingFactor 1 leaves the speed unchanged and
 * interceptScroll false keeps RecyclerView's own interception.
 */
package com.mobile.pomeloman.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class FlingRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0)
    : RecyclerView(context, attrs, defStyleAttr) {
    private class VerticalScrollListener : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // True only while vertical movement is larger than horizontal; equal distances do not
            // count as vertical.
            return abs(distanceY) > abs(distanceX)
        }
    }
    
    var interceptScroll = false
    private val gestureDetector = GestureDetector(context, VerticalScrollListener())
    var flingFactor = 1f

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // Horizontal velocity passes through unchanged; a factor of 0.5 turns 4000 px/s into 2000.
        return super.fling(velocityX, (velocityY * flingFactor).toInt())
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // In this mode the down event is never intercepted, since the detector returns the
        // listener's onDown result, which SimpleOnGestureListener leaves false.
        return if (interceptScroll) {
            // When enabled, touches are taken from children only if RecyclerView would intercept
            // and the gesture is mainly vertical. Both see every event, the down one included.
            super.onInterceptTouchEvent(e) and gestureDetector.onTouchEvent(e)
        } else {
            super.onInterceptTouchEvent(e)
        }
    }
}
