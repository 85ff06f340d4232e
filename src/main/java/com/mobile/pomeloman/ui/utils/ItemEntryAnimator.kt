/*
 * Slides RecyclerView items into place the first time each adapter position is bound in increasing
 * order, staggering items that are bound close together. lastPosition records the highest position
 * animated so far, and lastAnimationTime records when the latest animation is due to start.
 * Together they decide whether a bound holder animates and how long it waits. Holders at or below
 * lastPosition, and those passed to resetItem, are snapped to the resting state instead.
 */
package com.mobile.pomeloman.ui.utils

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView
import java.lang.System.currentTimeMillis
import kotlin.math.min

class ItemEntryAnimator(
    private val interpolator: Interpolator = AccelerateDecelerateInterpolator(),
    private val maxAnimatedPosition: Int = 15,
    private val duration: Long = DEFAULT_DURATION,
    var lastPosition: Int = -1,
    private val beforeAnim: (View) -> Unit = { view ->
        view.translationY = DEFAULT_DELTA_Y
    }
) {

    private var lastAnimationTime: Long = 0L

    /**
     * Animates the entry of a view using this animator configuration.
     */
    fun animateEntry(viewHolder: RecyclerView.ViewHolder) {
        // Only positions beyond the highest already animated are animated; scrolling back to
        // earlier items takes the else branch.
        if (lastPosition < viewHolder.adapterPosition) {
            val timeSinceLastAnimation = currentTimeMillis() - lastAnimationTime
            var startDelay = 0L
            // Items past maxAnimatedPosition start at once, with no stagger.
            if (viewHolder.adapterPosition <= maxAnimatedPosition) {
                if (timeSinceLastAnimation > DEFAULT_START_DELAY) {
                    startDelay = 0L
                } else {
                    // lastAnimationTime can lie in the future, so delays stack. Binds at 0, 5 and
                    // 10 ms get delays of 0, 45 and 90 ms, because the third sees an elapsed time
                    // of 10 - 50 = -40.
                    startDelay = DEFAULT_START_DELAY - timeSinceLastAnimation
                }
                // Cap the start delay
                startDelay = min(300L, startDelay)
            }
            // beforeAnim sets the starting offset (by default 1000 px down) that the animation
            // below brings back to rest.
            beforeAnim(viewHolder.itemView)

            viewHolder.itemView.animate()
                .setStartDelay(startDelay)
                .setInterpolator(interpolator)
                .setDuration(duration)
                .translationY(DEFAULT_DELTA_X)
                .translationX(DEFAULT_DELTA_X)
                .scaleX(DEFAULT_SCALE_X)
                .scaleY(DEFAULT_SCALE_Y)
                .rotation(DEFAULT_ROTATION_CENTRE)
                .alpha(DEFAULT_ALPHA)
                .start()
            lastPosition = viewHolder.adapterPosition
            // Stores when this animation will start rather than the current time, so the next
            // item's delay is measured from that moment.
            lastAnimationTime = currentTimeMillis() + startDelay
        } else {
            // Cancels any running animation and sets the resting values directly, so a rebound
            // view is not left offset.
            with (viewHolder.itemView) {
                clearAnimation()
                translationY = DEFAULT_DELTA_X
                translationX = DEFAULT_DELTA_X
                scaleX = DEFAULT_SCALE_X
                scaleY = DEFAULT_SCALE_Y
                rotation = DEFAULT_ROTATION_CENTRE
                alpha = DEFAULT_ALPHA
            }
        }
    }

    /**
     * Resets the animation configuration in the given [RecyclerView.ViewHolder] instance to the default values.
     */
    fun resetItem(viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.run {
            clearAnimation()
            translationY = DEFAULT_DELTA_X
            translationX = DEFAULT_DELTA_X
            scaleX = DEFAULT_SCALE_X
            scaleY = DEFAULT_SCALE_Y
            rotation = DEFAULT_ROTATION_CENTRE
            alpha = DEFAULT_ALPHA
        }
    }


    companion object {
        private const val DEFAULT_ALPHA = 1f
        private const val DEFAULT_SCALE_X = 1f
        private const val DEFAULT_SCALE_Y = 1f
        private const val DEFAULT_ROTATION_CENTRE = 0f
        private const val DEFAULT_DELTA_X = 0f
        private const val DEFAULT_DELTA_Y = 1000f
        private const val DEFAULT_START_DELAY = 50L
        private const val DEFAULT_DURATION = 300L

    }

}
