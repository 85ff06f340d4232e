/*
 * Hosts the bag flow's screens as fragments in the activity's content view. On first creation it
 * adds either the checkout or the bag fragment, chosen by the boolean extra that createIntent
 * sets. Later screens are stacked on top through attachFragment. deliverResult pops the top entry
 * and passes the result to whichever fragment is then showing. Back is offered to the current
 * BaseFragment before the default handling runs.
 */
package com.mobile.pomeloman.ui.screen.bag

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.base.LocalizedActivity
import com.mobile.pomeloman.ui.screen.bag.checkout.CheckoutFragment
import com.mobile.pomeloman.ui.screen.order.confirmation.OrderConfirmationFragment
import com.mobile.pomeloman.ui.utils.FragmentResultDelivery

class BagActivity : LocalizedActivity(), FragmentResultDelivery {

    companion object {
        /**
         * preCheckout true opens checkout directly instead of the bag list; the extra key must
         * match the one read in onCreate.
         */
        fun createIntent(context: Context, preCheckout: Boolean = false): Intent {
            return Intent(context, BagActivity::class.java).apply {
                putExtra("EXTRA_CHECKOUT", preCheckout)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the existing fragments, so adding one
        // again here would stack a duplicate.
        if (savedInstanceState == null) {
            val preCheckout = intent?.getBooleanExtra("EXTRA_CHECKOUT", false) ?: false
            val initialFragment = if (preCheckout) {
                CheckoutFragment.newInstance()
            } else {
                BagFragment.newInstance()
            }

            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, initialFragment)
                .commit()
        }
    }

    override fun attachFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            add(android.R.id.content, fragment)
            // OrderConfirmationFragment gets no back-stack entry, so popBackStack and Back never remove it
            // through this transaction.
            if (fragment !is OrderConfirmationFragment)
                addToBackStack(null)
            commit()
        }
    }

    override fun deliverResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (supportFragmentManager.backStackEntryCount > 0) {
            // The pop must finish immediately so that findFragmentById returns the fragment
            // underneath rather than the one being removed; with an empty back stack the result is
            // dropped.
            supportFragmentManager.popBackStackImmediate()
            supportFragmentManager.findFragmentById(android.R.id.content)
                ?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(android.R.id.content) as? BaseFragment
        // A current fragment that is not a BaseFragment, or one that declines, falls through to
        // the default back behaviour.
        if (currentFragment == null || !currentFragment.handleBackPressed())
            super.onBackPressed()
    }

}
