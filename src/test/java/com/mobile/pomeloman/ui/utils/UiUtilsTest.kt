package com.mobile.pomeloman.ui.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "xhdpi")
class UiUtilsTest {

    @Test
    fun dpToPxFollowsTheDensityBucketWhateverThePhysicalDpi() {
        val app = RuntimeEnvironment.getApplication()
        app.resources.displayMetrics.xdpi = 301f
        assertEquals(20f, app.dpToPx(10f))
    }
}
