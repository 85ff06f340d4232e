/*
 * Runs as a JUnit test on the ShopTest setup, so ShopServer and the app are already up when
 * start() builds StartActivity. It alternates real-time looper passes with simulated seconds. It
 * then walks the view tree for visible text and draws the decor view into a bitmap. Native
 * graphics mode makes that drawing produce real pixels.
 */
package com.mobile.pomeloman

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mobile.pomeloman.ui.screen.start.StartActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command's host (README "Start"): launches the app from StartActivity against the stand-in shop
 * server, prints the visible screen's texts and writes target/start.png. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : ShopTest() {

    /**
     * Walks the tree depth-first in child order. A view that is not VISIBLE skips its whole
     * subtree, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Real time for the network, then the clock moves on so that animations finish.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) }
        val screen = activity.window.decorView
        println("Screen texts: " + texts(screen).joinToString(" | "))
        // The bitmap is sized from the decor view after layout. A width or height of zero would
        // make createBitmap throw.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target directory must already
        // exist or FileOutputStream throws.
        FileOutputStream("target/start.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png")
    }
}
