/*
 * Shows the returns policy as two bullet lists, plus a contact button that opens email and phone
 * shortcuts over a scrim. BulletList turns ordered (text, isSubBullet) pairs into inflated rows.
 * The scrim's visibility is the only record of whether the shortcuts are open. isContactFabHidden
 * reads it, the contact button toggles it through updateContactVisibility, and handleBackPressed
 * closes it so that the hosting activity's back press is consumed. Scrolling collapses or expands
 * the contact button separately from that state.
 */
package com.mobile.pomeloman.ui.screen.returns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.transition.TransitionManager
import com.mobile.pomeloman.R
import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.databinding.ContactReturnsBinding
import com.mobile.pomeloman.databinding.LinearTextAltBase
import com.mobile.pomeloman.databinding.ItemTextBase
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.utils.composeEmail
import com.mobile.pomeloman.ui.utils.dialPhone
import com.mobile.pomeloman.ui.utils.inflateBinding
import org.koin.android.ext.android.inject

class ReturnsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and unbound in onDestroyView, so listeners and helpers may only use
     * it between those calls.
     */
    private lateinit var binding: ContactReturnsBinding
    private val analyticsManager by inject<AnalyticsTracker>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflater.inflateBinding(R.layout.fragment_returns, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bullets
        with(BulletList(binding.returnsBulletLayout)) {
            // The Boolean in each pair selects a sub-bullet row, so the three 5_x strings render
            // indented under bullet 5; list order is display order.
            setBullets(
                listOf(
                    getString(R.string.returns_bullet_1) to false,
                    getString(R.string.returns_bullet_2) to false,
                    getString(R.string.returns_bullet_3) to false,
                    getString(R.string.returns_bullet_4) to false,
                    getString(R.string.returns_bullet_5) to false,
                    getString(R.string.returns_bullet_5_1) to true,
                    getString(R.string.returns_bullet_5_2) to true,
                    getString(R.string.returns_bullet_5_3) to true,
                    getString(R.string.returns_bullet_6) to false,
                    getString(R.string.returns_bullet_7) to false,
                )
            )
        }
        with(BulletList(binding.returnsDisclaimerBulletLayout)) {
            setBullets(
                listOf(
                    getString(R.string.returns_bullet_8) to false,
                    getString(R.string.returns_bullet_9) to false
                )
            )
        }

        // Contact FABs
        binding.contactEmailButton.setOnClickListener {
            (context ?: return@setOnClickListener).composeEmail(binding.contactEmail.text.toString())
        }
        // Like the email shortcut, this reads its target from the visible label and does nothing
        // once the fragment has no context.
        binding.contactPhoneButton.setOnClickListener {
            (context ?: return@setOnClickListener).dialPhone(binding.contactPhone.text.toString())
        }
        binding.contactButton.setOnClickListener {
            // Passing the hidden state as show makes this a toggle: a GONE scrim opens the
            // shortcuts, and any other state closes them.
            updateContactVisibility(isContactFabHidden())
        }
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, y, _, _ ->
            val shouldCollapse = y > 15
            // Starting a transition only on a real change avoids restarting the animation on every
            // scroll event.
            if (binding.contactButton.isCollapsed != shouldCollapse) {
                TransitionManager.beginDelayedTransition(binding.contactButton)
                binding.contactButton.isCollapsed = shouldCollapse
            }
        })
        binding.contactButton.isCollapsed = false
    }

    override fun onStart() {
        super.onStart()

        // Report screen
        analyticsManager.trackReturnsScreen()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Toolbar
        initToolbar(getString(R.string.returns_title), R.drawable.ic_close)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The binding must not be used after this until onCreateView runs again.
        binding.unbind()
    }

    /**
     * When the contact FABs are open, close them and consume the back press.
     */
    override fun handleBackPressed(): Boolean {
        // Returning true tells ReturnsActivity to skip the default back behavior, so the first
        // back press only closes the shortcuts.
        return if (!isContactFabHidden()) {
            updateContactVisibility(false)
            true
        } else
            false
    }

    /**
     * Helper that returns true if the background scrim view is gone and thus no
     * contact FABs are currently visible.
     */
    private fun isContactFabHidden(): Boolean {
        return binding.contactFabBackground.visibility == View.GONE
    }

    /**
     * Shows or hides the contact FABs and the background scrim view, animating the change.
     */
    private fun updateContactVisibility(show: Boolean) {
        // The transition begins before the visibility changes so that they all animate together
        // within contactFabsLayout.
        TransitionManager.beginDelayedTransition(binding.contactFabsLayout)
        if (show) {
            binding.contactEmail.visibility = View.VISIBLE
            binding.contactPhone.visibility = View.VISIBLE
            binding.contactFabBackground.visibility = View.VISIBLE
            binding.contactEmailButton.visibility = View.VISIBLE
            binding.contactPhoneButton.visibility = View.VISIBLE
            // Collapsed while the shortcuts are open, whatever the scroll position.
            binding.contactButton.isCollapsed = true
            binding.contactButton.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_fab)

            // Rotate from -90 to 0 degrees
            binding.contactButton.binding.icon.rotation = -90f
            // Resetting to -90 each time makes the close icon turn a quarter turn into place on
            // every opening.
            binding.contactButton.binding.icon.animate().rotation(0f)
        } else {
            binding.contactEmail.visibility = View.GONE
            binding.contactPhone.visibility = View.GONE
            binding.contactFabBackground.visibility = View.GONE
            binding.contactEmailButton.visibility = View.GONE
            binding.contactPhoneButton.visibility = View.GONE
            // isCollapsed keeps the value set when opening; only the scroll listener changes it
            // again.
            binding.contactButton.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_contact)
        }
    }

    companion object {

        /**
         * Creates a new instance of [ReturnsFragment].
         */
        fun newInstance() = ReturnsFragment()
    }

    /**
     * Renders an ordered list of (text, isSubBullet) pairs into the given layout, one inflated row
     * per pair.
     */
    class BulletList(private val layout: ViewGroup) {
        private var items: List<Pair<String, Boolean>> = listOf()

        fun setBullets(value: List<Pair<String, Boolean>>) {
            items = value
            // Clearing first makes each call replace the rows rather than append to them; an empty
            // list leaves the layout empty.
            layout.removeAllViews()
            items.forEach {
                // true picks the sub-bullet row layout and false the top-level bullet layout; both
                // expose a textView for the text.
                if (it.second) {
                    val subBullet = layout.inflateBinding<ItemTextBase>(
                        R.layout.item_return_subbullet
                    )
                    subBullet.textView.text = it.first
                    layout.addView(subBullet.root)
                } else {
                    val bullet = layout.inflateBinding<LinearTextAltBase>(
                        R.layout.item_return_bullet
                    )
                    bullet.textView.text = it.first
                    layout.addView(bullet.root)
                }
            }
        }
    }
}
