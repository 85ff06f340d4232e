/*
 * Hosts the home screen's bottom navigation, where each tab is a HomeContainerFragment tagged with
 * its HomeScreen name and kept in the fragment manager. Switching tabs detaches the current
 * primary fragment and attaches the target, or adds it if it does not exist yet. The presenter is
 * attached in onStart and disposed in onStop, and while attached it pushes the bag count into a
 * badge laid over the bag menu item. A pending deep link is read once after the first layout and
 * then cleared. Back from a tab with an empty inner stack returns to the feed tab instead of
 * leaving.
 */
package com.mobile.pomeloman.ui.screen.home

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.mobile.pomeloman.R
import com.mobile.pomeloman.android.deeplink.DeepLinkParser
import com.mobile.pomeloman.android.deeplink.DeepLinkType
import com.mobile.pomeloman.android.version.VersionGate
import com.mobile.pomeloman.databinding.BottomNavBinding
import com.mobile.pomeloman.ui.base.LocalizedActivity
import com.mobile.pomeloman.ui.screen.category.CategoryDetailsActivity
import com.mobile.pomeloman.ui.screen.home.HomeScreen.BAG
import com.mobile.pomeloman.ui.screen.home.HomeScreen.CATEGORY
import com.mobile.pomeloman.ui.screen.home.HomeScreen.FEED
import com.mobile.pomeloman.ui.screen.home.HomeScreen.PROFILE
import com.mobile.pomeloman.ui.screen.order.OrderActivity
import com.mobile.pomeloman.ui.screen.product.ProductActivity
import com.mobile.pomeloman.ui.utils.PingPongInterpolator
import com.mobile.pomeloman.ui.utils.openPlayStoreListing
import com.mobile.pomeloman.ui.utils.showAlertDialog
import org.koin.android.ext.android.inject

class HomeActivity : LocalizedActivity(), TabNavigator, BagBadgeView {

    private lateinit var binding: BottomNavBinding
    /**
     * The presenter reports back through setBagCount, because this activity implements
     * BagBadgeView.
     */
    private val presenter: HomePresenter by inject()
    private val deepLinkHelper: DeepLinkParser by inject()
    /**
     * Stays null until onCreate inflates the badge, so every use goes through a safe call.
     */
    private var bagBadge: TextView? = null
    private val interpolator = PingPongInterpolator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        // Tabs are only set up on a fresh start, because after recreation the fragment manager
        // restores the tab fragments and adding them again would duplicate them.
        if (savedInstanceState == null) {
            // If the intent has no tab extra, the feed tab opens.
            val tab = intent.getSerializableExtra("EXTRA_TAB") as HomeScreen? ?: FEED
            // The item is selected before the selection listener is registered below, so the
            // fragment swap is done once, by the explicit call that follows.
            binding.homeNavigation.selectedItemId = tab.menuId
            replaceTabFragment(tab)
        }
        // Reselecting the visible tab resets it through the container fragment, which refreshes
        // the feed or pops the tab's inner stack.
        binding.homeNavigation.setOnNavigationItemReselectedListener {
            (supportFragmentManager.primaryNavigationFragment as HomeContainerFragment?)?.popChildBackStack()
        }
        binding.homeNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.menu_bag -> replaceTabFragment(BAG)
                R.id.menu_category -> replaceTabFragment(CATEGORY)
                R.id.menu_feed -> replaceTabFragment(FEED)
                R.id.menu_profile -> replaceTabFragment(PROFILE)
                else -> {
                    //DO NOTHING
                }
            }
            // Returning true marks the tapped item as selected, even for ids the when does not
            // handle.
            return@setOnNavigationItemSelectedListener true
        }
        if (bagBadge == null) {
            // The badge layout is added on top of the bag item of the bottom navigation menu
            val menuView = binding.homeNavigation.getChildAt(0) as ViewGroup
            // This relies on the menu's child order matching HomeScreen's declaration order, so
            // that BAG.ordinal indexes the bag item view.
            val bagItem = menuView.getChildAt(BAG.ordinal) as ViewGroup
            val badgeLayout = LayoutInflater.from(this)
                .inflate(R.layout.bag_badge, bagItem.parent as ViewGroup, false) as ViewGroup
            bagItem.addView(badgeLayout)
            bagBadge = badgeLayout.getChildAt(0) as TextView
        }
        // Posting delays deep link handling until the view has been laid out and the first tab
        // transaction has been queued.
        binding.root.post {
            handleDeepLink()
        }
    }

    override fun onStart() {
        super.onStart()
        // For an optional update the dialog can be cancelled and has a negative button; for a
        // required update it has neither.
        VersionGate { isOptional ->
            showAlertDialog(
                getString(if (isOptional) R.string.update_dialog_title_optional else R.string.update_dialog_title_required),
                getString(R.string.update_dialog_message),
                getString(R.string.update_dialog_positive),
                if (isOptional) getString(R.string.update_dialog_negative) else null,
                { openPlayStoreListing() },
                cancelable = isOptional
            )
        }
        // The view is attached before the loads start so their results can reach it, and the data
        // is reloaded on every start because onStop disposes the presenter.
        presenter.attach(this)
        presenter.loadBagCount()
        presenter.loadOrderHistory()
    }

    override fun onStop() {
        presenter.dispose()
        super.onStop()
    }

    override fun onDestroy() {
        binding.unbind()
        super.onDestroy()
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.primaryNavigationFragment
        // When the tab has nothing pushed and is not the feed, back switches to the feed tab. If
        // there is no primary fragment, the null count is not equal to 0, so the normal back runs.
        if (currentFragment?.childFragmentManager?.backStackEntryCount == 0 && supportFragmentManager.primaryNavigationFragment?.tag != FEED.name) {
            binding.homeNavigation.selectedItemId = R.id.menu_feed
        } else {
            super.onBackPressed()
        }
    }

    override fun onTabSelected(tab: HomeScreen) {
        // Changing the selected id fires the selection listener, which performs the fragment swap.
        binding.homeNavigation.selectedItemId = tab.menuId
    }

    override fun setBagCount(count: Int) {
        // A count of zero hides the badge, but its text is still set and the animation still runs.
        bagBadge?.isVisible = count > 0
        // Counts above nine are capped in the label, so 12 shows as "9+" and 7 shows as "7".
        bagBadge?.text = if (count > 9) "9+" else count.toString()
        // The badge pulses up to 1.5 times its size, and the listener puts the scale back to 1.0
        // on end or cancel so that quick updates never leave it enlarged.
        bagBadge?.animate()
            ?.scaleX(1.5f)
            ?.scaleY(1.5f)
            ?.setInterpolator(interpolator)
            ?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator?) {
                    bagBadge?.scaleX = 1.0f
                    bagBadge?.scaleY = 1.0f
                }

                override fun onAnimationCancel(animation: Animator?) {
                    bagBadge?.scaleX = 1.0f
                    bagBadge?.scaleY = 1.0f
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
    }

    /**
     * Detaching instead of removing keeps each tab's fragment and its inner back stack alive for
     * when the user comes back to that tab.
     */
    private fun replaceTabFragment(screen: HomeScreen) {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            supportFragmentManager.primaryNavigationFragment?.run(::detach)
            // The enum name is the fragment tag, and onBackPressed compares against that same tag
            // to detect the feed tab.
            val tabFragment = supportFragmentManager.findFragmentByTag(screen.name)
                ?.also { attach(it) } ?: HomeContainerFragment.newInstance(screen)
                .also { add(R.id.home_content, it, screen.name) }
            // The primary navigation fragment marks the current tab for the reselect and back
            // lookups, and it gets first chance at back presses for its child stack.
            setPrimaryNavigationFragment(tabFragment)
            // Allowing reordering lets the detach and attach in one transaction be optimized
            // together.
            setReorderingAllowed(true)
            commit()
        }
    }

    /**
     * Links that need an id ignore a missing or non-numeric param. The other screens open without
     * a transition animation, and clearing the link afterwards stops a later onCreate from
     * handling it again.
     */
    private fun handleDeepLink() {
        deepLinkHelper.deepLink?.apply {
            when (type) {
                DeepLinkType.MEASUREMENT -> {
                    //DO NOTHING
                }
                DeepLinkType.CATEGORIES -> {
                    onTabSelected(CATEGORY)
                }
                DeepLinkType.CATEGORY -> {
                    param?.toLongOrNull()?.let {
                        startActivity(
                            CategoryDetailsActivity.createIntent(
                                this@HomeActivity,
                                it
                            )
                        )
                        overridePendingTransition(0, 0)
                    }
                }
                DeepLinkType.PRODUCT -> {
                    param?.toLongOrNull()?.let {
                        startActivity(
                            ProductActivity.createIntent(
                                this@HomeActivity,
                                it
                            )
                        )
                        overridePendingTransition(0, 0)
                    }
                }
                DeepLinkType.BAG -> {
                    onTabSelected(BAG)
                }
                DeepLinkType.ORDERS -> {
                    startActivity(OrderActivity.createIntent(this@HomeActivity))
                    overridePendingTransition(0, 0)
                }
                DeepLinkType.ORDER -> {
                    param?.toLongOrNull()?.let {
                        startActivity(OrderActivity.createIntent(this@HomeActivity, it))
                        overridePendingTransition(0, 0)
                    }
                }
            }
        }
        deepLinkHelper.clear()
    }

    companion object {

        /**
         * The tab goes into the intent as a Serializable under the key that onCreate reads back.
         */
        fun createIntent(context: Context, tab: HomeScreen = FEED): Intent =
            Intent(context, HomeActivity::class.java).apply {
                putExtra("EXTRA_TAB", tab)
            }
    }
}
