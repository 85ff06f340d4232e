/*
 * Top-level helpers that each apply one value to the view they are given: compound drawables and
 * text on a TextView, fling and scroll-interception settings on a FlingRecyclerView, nested
 * scrolling on a RecyclerView, and icon, text and light on a FabView. None of them keeps state,
 * and each one works only on its own view. Calling one again with the same value leaves the view
 * as it was.
 */
package com.mobile.pomeloman.ui.utils

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.ui.widgets.FabView
import com.mobile.pomeloman.ui.widgets.FlingRecyclerView

/**
 * Sets [Drawable] on the right side of given [TextView].
 *
 * @param drawable [Drawable] to set on given [TextView] compound drawables
 */
fun setRightDrawable(textView: TextView, drawable: Drawable) {
    // compoundDrawables is ordered left, top, right, bottom. Indices 0, 1 and 3 keep the other
    // sides as they are.
    val restOfDrawables = textView.compoundDrawables
    // Intrinsic bounds size each drawable to its own width and height, so the new drawable needs
    // no setBounds call.
    textView.setCompoundDrawablesWithIntrinsicBounds(restOfDrawables[0], restOfDrawables[1], drawable, restOfDrawables[3])
}

/**
 * Applies [applyFormatting] with its default arguments to the given [TextView] if given [clear] is `true`.
 */
fun clearTextIf(textView: TextView, clear: Boolean) {
    // When clear is false, the text and its formatting are left untouched.
    if (clear) {
        // Clearing here means plain text. The characters stay and only spans such as styles or
        // links are dropped, so a bold "Sale" becomes an unstyled "Sale".
        textView.applyFormatting()
    }
}

/**
 * Sets the text again as plain text, dropping its spans unless [keepSpans] is `true`.
 */
fun TextView.applyFormatting(keepSpans: Boolean = false) {
    // A String carries no spans, so assigning text.toString() back replaces a Spanned value with
    // its bare characters. When keepSpans is true, nothing is written at all.
    if (!keepSpans) text = text.toString()
}

/**
 * Sets fling factor on given [FlingRecyclerView].
 *
 * @param factor the fling factor
 */
fun setFlingFactor(flingRecyclerView: FlingRecyclerView, factor: Float) {
    flingRecyclerView.flingFactor = factor
}

/**
 * Sets flag of intercepting scroll event on given [FlingRecyclerView]
 *
 * @param intercept flag whereas we should intercept the scroll
 */
fun setInterceptScroll(flingRecyclerView: FlingRecyclerView, intercept: Boolean) {
    flingRecyclerView.interceptScroll = intercept
}

/**
 * Sets HTML text on given [TextView]
 *
 * @param html the actual HTML code to parse and set on the [TextView]
 */
fun setHtmlText(textView: TextView, html: String) {
    // The result of parseHtml replaces all the text the view showed before, spans included.
    textView.text = html.parseHtml()
}

/**
 * Toggles nested scrolling.
 */
fun setNestedScrollingEnabled(recyclerView: RecyclerView, enabled: Boolean) {
    // Goes through ViewCompat instead of calling the View method on the RecyclerView directly.
    ViewCompat.setNestedScrollingEnabled(recyclerView, enabled)
}

/**
 * Passes drawable straight to FabView.icon. Any sizing or tinting is left to FabView.
 */
fun setFabIcon(fabView: FabView, drawable: Drawable){
    fabView.icon = drawable
}

fun setFabText(fabView: FabView, text: String){
    fabView.text = text
}

/**
 * Forwards light unchanged to the light property of fabView.
 */
fun setFabLight(fabView: FabView, light: Boolean){
    fabView.light = light
}
