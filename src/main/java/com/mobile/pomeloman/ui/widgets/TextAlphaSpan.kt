/*
 * Span that draws text at an adjustable opacity and starts fully transparent.
 */
package com.mobile.pomeloman.ui.widgets

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class TextAlphaSpan : CharacterStyle(), UpdateAppearance {
    private var alpha = 0f

    override fun updateDrawState(tp: TextPaint) {
        tp.alpha = (alpha * 255).toInt()
    }

    fun setAlpha(value: Float) {
        // Clamped to 0..1, so 1.5 becomes 1 and draws at paint alpha 255.
        alpha = Math.max(Math.min(value, 1f), 0f)
    }
}
