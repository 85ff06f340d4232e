package com.mobile.pomeloman.ui.screen.start

import androidx.fragment.app.FragmentTransaction
import com.mobile.pomeloman.ui.base.LocalizedActivity
import com.mobile.pomeloman.ui.screen.auth.AuthActivity
import com.mobile.pomeloman.ui.screen.home.HomeActivity
import com.mobile.pomeloman.ui.screen.lang.LangController
import com.mobile.pomeloman.ui.screen.lang.LangFragment

/**
 * Routes the user from [LocalizedActivity] to [LangFragment], [AuthActivity] or [HomeActivity].
 * The presenter's routes do nothing when the activity is being recreated from a saved state.
 */
class StartNavigator(private val activity: LocalizedActivity, private val hasSavedState: Boolean) : LangController, StartRouter {

    override fun showLanguageSelection() {
        // On recreation the fragment manager restores LangFragment by itself. Adding it again here
        // would stack a second copy over the content.
        if (hasSavedState) {
            return
        }

        // add the language selection on top of the activity content
        val fragmentTransaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        fragmentTransaction.add(android.R.id.content, LangFragment.create())
        fragmentTransaction.commit()
    }

    override fun showAuth() {
        // This is skipped on recreation, so Auth is not started twice.
        if (!hasSavedState) {
            val authIntent = AuthActivity.createIntent(activity)

            // routing user to the `AuthActivity`
            activity.startActivity(authIntent)
        }
    }

    override fun showHome() {
        if (!hasSavedState) {
            val homeIntent = HomeActivity.createIntent(activity)

            // routing user to the `HomeActivity`
            activity.startActivity(homeIntent)
        }
    }

    /**
     * After a language is picked the user always goes to Auth, also when the activity was
     * recreated: unlike the routes above, the pick is never a repeat.
     */
    override fun onLanguageSelected() {
        activity.startActivity(AuthActivity.createIntent(activity))
    }
}
