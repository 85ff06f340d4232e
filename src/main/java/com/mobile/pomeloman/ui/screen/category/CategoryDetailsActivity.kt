/*
 * Hosts a category's product list: callers build the launch intent with createIntent, and onCreate
 * reads the category id back and shows a CategoryProductsFragment for it in the activity's content
 * view.
 */
package com.mobile.pomeloman.ui.screen.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mobile.pomeloman.ui.base.LocalizedActivity

class CategoryDetailsActivity : LocalizedActivity() {

    companion object {
        private const val ARG_CATEGORY_ID = "EXTRA_CATEGORY_ID"

        fun createIntent(context: Context, categoryId: Long) =
            Intent(context, CategoryDetailsActivity::class.java)
                .putExtra(ARG_CATEGORY_ID, categoryId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the fragment manager restores the fragment
        // itself, so skipping this keeps the restored instance and its state.
        if (savedInstanceState == null) {
            // The elvis only returns when intent is null; a missing extra gives the default 0.
            val categoryId = intent?.getLongExtra(ARG_CATEGORY_ID, 0L) ?: return

            val fragment = CategoryProductsFragment.newInstance(categoryId)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, CategoryProductsFragment::class.java.name)
                .commit()
        }
    }
}
