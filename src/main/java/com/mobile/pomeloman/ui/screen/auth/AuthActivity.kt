/*
 * Hosts the authentication screens and starts with SignUpFragment in the content view. The
 * fragment being shown gets the first chance to handle back presses.
 */
package com.mobile.pomeloman.ui.screen.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.base.LocalizedActivity

class AuthActivity: LocalizedActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, AuthActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding one here would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, SignUpFragment.newInstance()).commit()
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content) as? BaseFragment
        // Default back handling runs when the shown fragment is not a BaseFragment or returns
        // false.
        if (fragment == null || !fragment.handleBackPressed()) {
            super.onBackPressed()
        }
    }


}
