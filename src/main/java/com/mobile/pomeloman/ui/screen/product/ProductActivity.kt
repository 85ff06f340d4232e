/*
 * Hosts a ProductFragment for the product id in the start intent, stacks further fragments above
 * it, and passes their results back to it. The fragment is looked up by its class name as tag, so
 * onCreate and deliverResult must keep using the same tag.
 */
package com.mobile.pomeloman.ui.screen.product

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mobile.pomeloman.R
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.base.LocalizedActivity
import com.mobile.pomeloman.ui.utils.FragmentResultDelivery

class ProductActivity : LocalizedActivity(), FragmentResultDelivery {

    companion object {

        private const val EXTRA_PRODUCT_ID: String = "EXTRA_PRODUCT_ID"

        fun createIntent(context: Context, productId: Long): Intent {
            return Intent(context, ProductActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT_ID, productId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the fragment itself, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            intent?.let { intent ->
                val productId = intent.getLongExtra(EXTRA_PRODUCT_ID, 0L)
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, ProductFragment.newInstance(productId),
                        ProductFragment::class.java.name)
                    .commit()
            }
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun attachFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            .add(android.R.id.content, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun deliverResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With nothing on the back stack there is no stacked fragment to close, so the result is
        // dropped.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            supportFragmentManager.findFragmentByTag(ProductFragment::class.java.name)
                ?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // A fragment that is not a BaseFragment, or no fragment at all, gets the default handling
        // through the elvis branch; a BaseFragment that returns false gets it below.
        if ((supportFragmentManager.findFragmentById(android.R.id.content) as? BaseFragment)
            ?.handleBackPressed() ?: return super.onBackPressed()) {
            // the fragment consumed the back press
        } else {
            super.onBackPressed()
        }
    }
}
