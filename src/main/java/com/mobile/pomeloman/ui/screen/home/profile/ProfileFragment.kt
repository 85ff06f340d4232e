/*
 * Profile tab screen that greets the user by first name, shows their email, and offers rows for
 * logout, language, returns, contact, orders, credit cards and addresses. It is the passive side
 * of ProfilePresenter: each click is forwarded to the presenter, which calls back into this
 * fragment's ProfileView navigation methods or showUser. The presenter is attached and asked for
 * the user in onStart and disposed in onStop, so the user is fetched again every time the screen
 * comes back to the foreground.
 */
package com.mobile.pomeloman.ui.screen.home.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.AccountBinding
import com.mobile.pomeloman.domain.model.User
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.screen.auth.AuthActivity
import com.mobile.pomeloman.ui.screen.contact.ContactActivity
import com.mobile.pomeloman.ui.screen.lang.LangActivity
import com.mobile.pomeloman.ui.screen.order.OrderActivity
import com.mobile.pomeloman.ui.screen.returns.ReturnsActivity
import com.mobile.pomeloman.ui.utils.inflateBinding
import org.koin.android.ext.android.inject

class ProfileFragment : BaseFragment(), ProfileView {

    private lateinit var binding: AccountBinding
    /**
     * Resolved through Koin on first access.
     */
    private val profilePresenter: ProfilePresenter by inject()
    private var user: User? = null

    companion object {
        fun createFragment(): ProfileFragment {
            return ProfileFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflater.inflateBinding(R.layout.fragment_profile, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.logoutView.setOnClickListener { profilePresenter.logout() }
        binding.languageView.setOnClickListener { profilePresenter.onLanguageClicked() }
        binding.returnsView.setOnClickListener { profilePresenter.onReturnsClicked() }
        binding.contactView.setOnClickListener { profilePresenter.onContactClicked() }
        binding.ordersView.setOnClickListener { profilePresenter.onOrdersClicked() }
        binding.creditCardsView.setOnClickListener { profilePresenter.onCreditCardsClicked() }
        binding.addressesView.setOnClickListener { profilePresenter.onAddressesClicked() }
    }

    override fun onStart() {
        super.onStart()
        // The view is attached before loadUser because the presenter delivers the user through its
        // view reference; attaching also records the profile screen view in analytics on every
        // start.
        profilePresenter.attachView(this)
        profilePresenter.loadUser()
    }

    override fun onStop() {
        // Paired with attachView in onStart, so each start and stop cycle attaches and releases
        // the presenter exactly once.
        profilePresenter.dispose()
        super.onStop()
    }

    override fun onDestroyView() {
        // The binding is recreated in onCreateView, so its views are released here along with the
        // fragment's view.
        binding.unbind()
        super.onDestroyView()
    }

    override fun navigateToLogin() {
        // Finishing the host activity first keeps back navigation from returning to signed-in
        // screens after logout; the fragment is still attached, so it can then start the login
        // screen.
        requireActivity().finish()
        startActivity(AuthActivity.createIntent(requireContext()))
    }

    override fun navigateToLang() {
        startActivity(LangActivity.createIntent(requireActivity()))
    }

    override fun navigateToOrders() {
        startActivity(OrderActivity.createIntent(requireActivity()))
    }

    override fun navigateToCreditCards() {
        // Credit cards and addresses both open ProfileActivity, which picks the fragment to show
        // from the Screen value.
        startActivity(ProfileActivity.createIntent(requireActivity(), ProfileActivity.Screen.CREDIT_CARD))
    }

    override fun navigateToAddresses() {
        startActivity(ProfileActivity.createIntent(requireActivity(), ProfileActivity.Screen.ADDRESSES))
    }

    override fun navigateToReturns() {
        startActivity(ReturnsActivity.createIntent(requireActivity()))
    }

    override fun navigateToContact() {
        startActivity(ContactActivity.newIntent(requireActivity()))
    }

    override fun showUser(user: User) {
        this.user = user
        // The first name fills the placeholder in the profile_title_name format string.
        binding.title.text = getString(R.string.profile_title_name, user.firstName)
        binding.email.text = user.email
    }

}
