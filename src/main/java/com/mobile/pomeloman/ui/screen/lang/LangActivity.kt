/*
 * Hosts the language-selection fragment full screen. When the fragment reports a choice through
 * LangController, it replaces the whole task with the home screen opened on its profile view.
 */
package com.mobile.pomeloman.ui.screen.lang

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mobile.pomeloman.ui.base.LocalizedActivity
import com.mobile.pomeloman.ui.screen.home.HomeActivity
import com.mobile.pomeloman.ui.screen.home.HomeScreen

class LangActivity : LocalizedActivity(), LangController {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding only when there is no saved state keeps a recreated activity from stacking a
        // second fragment over the one the fragment manager restores.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, LangFragment.create())
                .commit()
        }
    }

    override fun onLanguageSelected() {
        val intent = HomeActivity.createIntent(this, HomeScreen.PROFILE)
        // Clearing the task removes this activity and everything below it, so pressing back from
        // home never returns here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, LangActivity::class.java)
        }
    }
}
