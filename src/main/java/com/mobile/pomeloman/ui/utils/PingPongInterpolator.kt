package com.mobile.pomeloman.ui.utils

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import kotlin.math.abs

/**
 * A foward-and-backward interpolator implementation that delegates the interpolation
 * work to an Interpolator instance.
 */
class PingPongInterpolator(
    private val delegate: Interpolator = LinearInterpolator()
) : Interpolator {

    override fun getInterpolation(input: Float) = delegate.getInterpolation(pingPong(input))

    /**
     * Maps the input so that it rises up to the middle and falls back to the start afterwards.
     */
    private fun pingPong(input: Float): Float {
        // 0.25 becomes 0.5, 0.5 becomes 1, 0.75 becomes 0.5, and 1 returns to 0.
        return (if (input <= 0.5) input else abs(input - 1)) * 2
    }

}
