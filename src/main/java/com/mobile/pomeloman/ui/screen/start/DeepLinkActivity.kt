package com.mobile.pomeloman.ui.screen.start

import android.content.Intent
import android.os.Bundle
import com.mobile.pomeloman.android.deeplink.DeepLinkParser
import com.mobile.pomeloman.ui.base.LocalizedActivity
import org.koin.android.ext.android.inject

/**
 * [DeepLinkActivity] hands the incoming intent to [DeepLinkParser] and then starts the app again from [StartActivity].
 */
class DeepLinkActivity : LocalizedActivity() {

    private val deepLinkHelper: DeepLinkParser by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // pass the incoming intent (if any) to the deep link helper
        intent?.let { deepLinkHelper.parse(it) }

        // close this routing activity as it does not need to appear on the screen
        finish()

        // open the start screen in a new, cleared task without an animation
        val restartIntent = Intent(this, StartActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TASK only works together with FLAG_ACTIVITY_NEW_TASK. Together they
        // remove every activity in the task, so StartActivity becomes its root and routing runs
        // from a clean stack.
        restartIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
        startActivity(restartIntent)
        // Passing zero for both resources suppresses the open and close animations for this
        // switch.
        overridePendingTransition(0, 0)
    }
}
