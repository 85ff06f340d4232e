/*
 * Hosts either the credit card list or the address book as the whole content area, chosen by the
 * Screen value carried in the launching Intent. onCreate adds that first fragment, and only on a
 * fresh start, so after recreation the fragment manager restores its own stack instead. As a
 * FragmentResultDelivery, it lets child fragments push further fragments onto a back stack and
 * later pop them while passing a result to the one underneath, much like onActivityResult between
 * activities.
 */
package com.mobile.pomeloman.ui.screen.home.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mobile.pomeloman.ui.base.LocalizedActivity
import com.mobile.pomeloman.ui.screen.address.AddressBookFragment
import com.mobile.pomeloman.ui.screen.creditcard.list.CreditCardBookFragment
import com.mobile.pomeloman.ui.utils.FragmentResultDelivery

class ProfileActivity : LocalizedActivity(), FragmentResultDelivery {

    companion object {
        private const val EXTRA_SCREEN = "EXTRA_SCREEN"

        fun createIntent(context: Context, screen: Screen) = Intent(
            context,
            ProfileActivity::class.java
        ).apply {
            // Screen is an enum, so it travels as a Serializable extra and is read back with
            // getSerializableExtra in onCreate.
            putExtra(EXTRA_SCREEN, screen)
        }
    }

    enum class Screen {
        CREDIT_CARD, ADDRESSES
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipping this on restore avoids stacking a second copy on top of the fragment the system
        // already restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                // The cast fails if the extra is absent, so the activity has to be started through
                // createIntent.
                add(android.R.id.content, when (intent.getSerializableExtra(EXTRA_SCREEN) as Screen) {
                    Screen.CREDIT_CARD -> CreditCardBookFragment.newInstance()
                    Screen.ADDRESSES -> AddressBookFragment.newInstance()
                })
            }.commit()
        }
    }

    /**
     * Fragments opened from within the screen fade in in place of the current one, which starts
     * again, reloading its list, when they close.
     */
    override fun attachFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            replace(android.R.id.content, fragment)
            // Unnamed entries are popped one at a time, which is how deliverResult unwinds them.
            addToBackStack(null)
        }.commit()
    }

    // Pops the top fragment and hands the result to the fragment shown below it.
    override fun deliverResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With an empty back stack there is nothing to return to, so the result is dropped and the
        // base fragment stays.
        if (supportFragmentManager.backStackEntryCount > 0) {
            // The pop runs immediately so that findFragmentById on the next line already returns
            // the uncovered fragment, not the one being closed.
            supportFragmentManager.popBackStackImmediate()
            supportFragmentManager.findFragmentById(android.R.id.content)?.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }

}
