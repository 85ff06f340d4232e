/*
 * Hosts the contact screen in a ContactFragment over the window content; Navigator builds the
 * intent that opens it.
 */
package com.mobile.pomeloman.ui.screen.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mobile.pomeloman.ui.base.LocalizedActivity

class ContactActivity : LocalizedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, since the restored fragment already exists and adding it again
        // would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ContactFragment.Factory.create())
                .commit()
        }
    }

    companion object Navigator {
        fun newIntent(context: Context) =
            Intent(context, ContactActivity::class.java)
    }
}
