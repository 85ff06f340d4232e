/*
 * Fades text in one character after another each time it is set. setText wraps every character in
 * its own TextAlphaSpan and starts a timer; on each frame onDraw sets the span alphas from the
 * elapsed time and asks for another frame until the last character is done, then puts the text
 * back without spans. getText returns the plain text throughout, so callers never see the spans.
 */
package com.mobile.pomeloman.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.ViewDebug
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat

class FadeInTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Each character fades in over 60 ms, starting 60 ms after the one before it.
     */
    private val charDuration = 60L
    private val interpolator = DecelerateInterpolator()
    private var animating = false
    private var startTime = 0L

    // The base constructor has already set the text, so it is kept rather than reset.
    private var plainText: CharSequence? = super.getText()?.toString()
    private var spannedText: SpannableString? = null

    override fun setText(text: CharSequence, type: TextView.BufferType) {
        plainText = text

        // Add spans on each character to enable them to have individual opacity
        val s = SpannableString(text)
        // SpannableString copies spans from spanned input, so alpha spans left over from an
        // earlier call are removed before new ones are added.
        s.getSpans(0, s.length, TextAlphaSpan::class.java).forEach {
            s.removeSpan(it)
        }
        (0..s.length - 1).forEach {
            s.setSpan(TextAlphaSpan(), it, it + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // Calling super keeps this override from running again, and the spannable buffer lets the
        // alpha changes show on redraw.
        super.setText(s, TextView.BufferType.SPANNABLE)
        animating = true
        startTime = AnimationUtils.currentAnimationTimeMillis()
        ViewCompat.postInvalidateOnAnimation(this)
        spannedText = s
    }

    @ViewDebug.CapturedViewProperty
    override fun getText(): CharSequence? {
        return plainText
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (animating) {
            val elapsed = AnimationUtils.currentAnimationTimeMillis() - startTime
            spannedText?.let {
                // Change the opacity of each character depending on time elapsed
                val spans = it.getSpans(0, it.length, TextAlphaSpan::class.java)
                spans.forEachIndexed { i, span ->
                    val progress = maxOf(minOf(elapsed - i * charDuration, charDuration), 0)
                    span.setAlpha(interpolator.getInterpolation(progress.toFloat() / charDuration))
                }

                // A ten-character text finishes after 10 × 60 = 600 ms.
                if (elapsed < spans.size * charDuration) {
                    ViewCompat.postInvalidateOnAnimation(this)
                } else {
                    animating = false
                    // text resolves to getText, the plain copy, so this last set drops every span.
                    super.setText(text, TextView.BufferType.NORMAL)
                }
            }
        }
    }
}
