/*
 * Hosts the order screens in the activity's content view. On first creation it opens the order
 * detail when the launching intent carries an order id, and the order history otherwise.
 * `attachFragment` pushes further screens onto the back stack with a fade. `deliverResult` pops
 * the top screen and hands the result to the fragment that becomes visible.
 */
package com.mobile.pomeloman.ui.screen.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mobile.pomeloman.ui.base.LocalizedActivity
import com.mobile.pomeloman.ui.screen.order.adapter.OrderDetailFragment
import com.mobile.pomeloman.ui.screen.order.history.OrderHistoryFragment
import com.mobile.pomeloman.ui.utils.FragmentResultDelivery

class OrderActivity : LocalizedActivity(), FragmentResultDelivery {

    companion object {
        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"

        /**
         * A null `orderId` leaves the extra out, so `onCreate` falls back to the history screen.
         */
        fun createIntent(context: Context, orderId: Long? = null): Intent =
            Intent(context, OrderActivity::class.java).apply {
                orderId?.also { putExtra(EXTRA_ORDER_ID, it) }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the shown fragment itself, so the start
        // fragment is only set the first time.
        if (savedInstanceState == null) {
            val startFragment = intent?.let {
                // 0 is both the default for a missing extra and treated as "no id", so
                // `createIntent(context, 0L)` opens the history, not a detail.
                val orderId = it.getLongExtra(EXTRA_ORDER_ID, 0).takeIf { id -> id != 0L }
                orderId?.let(OrderDetailFragment.Factory::newInstance)
                    ?: OrderHistoryFragment.create()
            } ?: OrderHistoryFragment.create()

            supportFragmentManager.beginTransaction().replace(android.R.id.content, startFragment).commit()
        }
    }

    override fun attachFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            .replace(android.R.id.content, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * With an empty back stack the result is dropped. The pop is synchronous so that
     * `findFragmentById` already returns the fragment underneath when the result is forwarded.
     */
    override fun deliverResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
            supportFragmentManager.findFragmentById(android.R.id.content)?.onActivityResult(requestCode, resultCode, data)
        }
    }
}
