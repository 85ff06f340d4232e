/*
 * Gives fragments shared toolbar setup on the view's R.id.toolbar: a navigation icon with optional
 * tint, a title, and a navigation click that triggers the activity's back press. Later helpers can
 * retitle the toolbar or rebind its navigation click. Every helper looks the toolbar up on the
 * current view, so it does nothing before the view exists or after it is destroyed.
 */
package com.mobile.pomeloman.ui.base

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import com.mobile.pomeloman.R
import com.mobile.pomeloman.ui.utils.getDrawable

abstract class BaseFragment : Fragment() {

    protected fun initToolbar(
        title: String,
        iconRes: Int? = R.drawable.ic_arrow_back,
        iconTint: Int? = null
    ) {

        // The tint is applied to a wrapped, mutated drawable so other users of the same resource
        // keep their colour. A null iconRes leaves the toolbar with no navigation icon.
        view?.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            val icon = iconRes?.let { getDrawable(it) }?.also { drawable ->
                iconTint?.let { color ->
                    DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), ContextCompat.getColor(requireContext(), color))
                }
            }
            toolbar.navigationIcon = icon
            toolbar.findViewById<TextView>(R.id.toolbar_title).text = title
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
    }

    /**
     * Lets subclasses handle a back press.
     * @return true if it was consumed, false by default
     */
    open fun handleBackPressed(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    protected fun setToolbarTitle(title: String) {
        view?.findViewById<TextView>(R.id.toolbar_title)?.let {
            it.text = title
        }
    }

    protected fun setNavigationClickListener(block: () -> Unit) {
        view?.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            toolbar.setNavigationOnClickListener { block() }
        }
    }
}
