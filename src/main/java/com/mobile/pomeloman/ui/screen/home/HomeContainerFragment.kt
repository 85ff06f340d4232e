/*
 * Wraps a single home tab: a root screen chosen from the HomeScreen argument, with pushed screens
 * stacked above it in the child fragment manager. attachFragment pushes a screen with a back stack
 * entry, deliverResult pops the top one and hands the result to the screen now exposed, and
 * popChildBackStack resets the tab when it is reselected. The root is added without a back stack
 * entry, so the stack count only counts pushed screens, which HomeActivity's back handling depends
 * on.
 */
package com.mobile.pomeloman.ui.screen.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mobile.pomeloman.R
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.screen.bag.BagFragment
import com.mobile.pomeloman.ui.screen.home.HomeScreen.BAG
import com.mobile.pomeloman.ui.screen.home.HomeScreen.CATEGORY
import com.mobile.pomeloman.ui.screen.home.HomeScreen.FEED
import com.mobile.pomeloman.ui.screen.home.HomeScreen.PROFILE
import com.mobile.pomeloman.ui.screen.home.categories.CategoryFragment
import com.mobile.pomeloman.ui.screen.home.feed.FeedFragment
import com.mobile.pomeloman.ui.screen.home.profile.ProfileFragment
import com.mobile.pomeloman.ui.utils.FragmentResultDelivery

class HomeContainerFragment : BaseFragment(), FragmentResultDelivery {

    /**
     * The view is rebuilt when HomeActivity detaches and reattaches this fragment, with a null
     * savedInstanceState, while the instance and its child fragments survive. The flag stops the
     * root screen from being added a second time.
     */
    private var fragmentInitialized = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null && !fragmentInitialized) {
            fragmentInitialized = true
            // Missing arguments or an unknown value fall through to else, and no root screen is
            // added.
            arguments?.getSerializable("EXTRA_TAB").apply {
                when (this) {
                    FEED -> {
                        childFragmentManager.beginTransaction()
                            .add(
                                R.id.container,
                                FeedFragment.newInstance()
                            )
                            .commit()
                    }
                    CATEGORY -> {
                        childFragmentManager.beginTransaction()
                            .add(
                                R.id.container,
                                CategoryFragment.newInstance()
                            )
                            .commit()
                    }
                    PROFILE -> {
                        childFragmentManager.beginTransaction()
                            .add(
                                R.id.container,
                                ProfileFragment.createFragment()
                            )
                            .commit()
                    }
                    BAG -> {
                        childFragmentManager.beginTransaction()
                            .add(
                                R.id.container,
                                BagFragment.newInstance()
                            )
                            .commit()
                    }
                    else -> {
                        //DO NOTHING
                    }
                }
            }
        }
    }

    /**
     * Adds the new screen on top instead of replacing, so the screen below stays in the container
     * until the entry is popped.
     */
    override fun attachFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            .add(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Results are only delivered when a screen has been pushed. The pop runs synchronously so that
     * the lookup finds the screen below, e.g. with root and A stacked, A is popped and the root
     * receives onActivityResult. With nothing pushed, the result is dropped.
     */
    override fun deliverResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStackImmediate()
            childFragmentManager.findFragmentById(R.id.container)
                ?.run { this.onActivityResult(requestCode, resultCode, data) }
        }
    }

    /**
     * The feed root is refreshed in place; in other tabs the queued pops clear the pushed screens
     * back to the root.
     */
    fun popChildBackStack() {
        val currentFragment = childFragmentManager.findFragmentById(R.id.container)
        if (currentFragment is FeedFragment) {
            currentFragment.refresh()
        } else {
            for (i in 0..childFragmentManager.backStackEntryCount) {
                childFragmentManager.popBackStack()
            }
        }
    }

    companion object {

        /**
         * The tab is stored under the key that onViewCreated reads.
         */
        fun newInstance(tab: HomeScreen) = HomeContainerFragment().apply {
            arguments = Bundle().apply {
                putSerializable("EXTRA_TAB", tab)
            }
        }
    }
}
