/*
 * Shows a contact layout where tapping the title text opens an email draft to that text and
 * tapping the subtitle dials it. The binding is set in onCreateView and unbound in onDestroyView,
 * the toolbar is set once the activity exists, and each onStart logs an analytics event.
 */
package com.mobile.pomeloman.ui.screen.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mobile.pomeloman.R
import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.databinding.TitleSubtitleBinding
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.utils.composeEmail
import com.mobile.pomeloman.ui.utils.dialPhone
import com.mobile.pomeloman.ui.utils.inflateBinding
import org.koin.android.ext.android.inject

class ContactFragment : BaseFragment() {

    companion object Factory {

        fun create(): ContactFragment {
            return ContactFragment()
        }
    }

    /**
     * Reading this before onCreateView throws, and after onDestroyView it still holds the unbound
     * views.
     */
    private lateinit var binding: TitleSubtitleBinding

	override fun onCreateView(
			inflater: LayoutInflater,
			group: ViewGroup?,
			bundle: Bundle?
	): View? {

        binding = inflater.inflateBinding(R.layout.fragment_contact, group)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // context is null once the fragment is detached, so a late tap does nothing.
            titleText.setOnClickListener { context?.composeEmail(titleText.text.toString()) }
            subtitleText.setOnClickListener { context?.dialPhone(subtitleText.text.toString()) }
        }
    }

    override fun onStart() {

        super.onStart()
        // Runs on every start, so coming back from the email or dialer app logs the screen again.
        analyticsManager.trackContactScreen()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)
        initToolbar(getString(R.string.contact_title), R.drawable.ic_close)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    private val analyticsManager: AnalyticsTracker by inject()
}
