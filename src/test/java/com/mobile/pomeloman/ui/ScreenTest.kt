/*
 * Shared helpers for the screen tests: they build activities through Robolectric, pick up the
 * Intents those activities start, and find visible text in a view tree.
 */
package com.mobile.pomeloman.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mobile.pomeloman.ShopTest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Screen helpers: start an activity, the next one it started, a shown text. */
abstract class ScreenTest : ShopTest() {

    fun <A : Activity> start(type: Class<A>, intent: Intent? = null): A = Robolectric.buildActivity(type, intent).setup().get()

    /**
     * Each call waits for the next recorded started intent and takes it.
     */
    fun Activity.next(): Intent = waitFor { shadowOf(this).nextStartedActivity }

    fun Activity.type(id: Int, text: String?) { findViewById<TextView>(id).text = text }

    /** The shown TextView under this view whose text is [text]. */
    fun View.shownText(text: String): TextView? = when {
        !isShown -> null
        this is TextView && this.text.toString() == text -> this
        // Searches depth-first in child order, skipping hidden branches, and the first match wins.
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).shownText(text) }
        else -> null
    }
}
