/*
 * Hosts the returns screen with no layout of its own, placing ReturnsFragment directly in the
 * content container and letting that fragment handle back presses before the activity does.
 */
package com.mobile.pomeloman.ui.screen.returns

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.base.LocalizedActivity

class ReturnsActivity : LocalizedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            // Display the initial Fragment in the empty Activity
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(android.R.id.content, ReturnsFragment.newInstance())
            transaction.commit()
        }
    }

    override fun onBackPressed() {
        // A missing fragment, or one that is not a BaseFragment, counts as unhandled.
        val handledByFragment = (supportFragmentManager.findFragmentById(android.R.id.content) as? BaseFragment)
            ?.handleBackPressed() ?: false
        if (!handledByFragment) {
            super.onBackPressed()
        }
    }

    companion object {

        /**
         * Creates an [Intent] used to start this [Activity].
         */
        fun createIntent(context: Context) = Intent(context, ReturnsActivity::class.java)
    }
}
