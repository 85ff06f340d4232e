/*
 * Sets up the toolbar for dialog fragments. It finds R.id.toolbar on the current view, sets the
 * optionally tinted icon and the title, and makes the navigation icon close the dialog. Nothing
 * happens while the fragment has no view.
 */
package com.mobile.pomeloman.ui.base

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.DialogFragment
import com.mobile.pomeloman.R
import com.mobile.pomeloman.ui.utils.getDrawable

abstract class ToolbarFragment : DialogFragment() {

    protected fun initToolbar(
        title: String,
        iconRes: Int? = R.drawable.ic_arrow_back,
        iconTint: Int? = null
    ) {

        view?.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            val icon = iconRes?.let { getDrawable(it) }?.also { drawable ->
                iconTint?.let { color ->
                    DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), ContextCompat.getColor(requireContext(), color))
                }
            }
            toolbar.navigationIcon = icon
            toolbar.findViewById<TextView>(R.id.toolbar_title).text = title
            // Navigation closes this DialogFragment with dismiss() instead of going through the
            // activity's back press.
            toolbar.setNavigationOnClickListener { dismiss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
