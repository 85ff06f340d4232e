package com.mobile.pomeloman.ui.screen.home.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.LangSelectBinding
import com.mobile.pomeloman.domain.model.Feed
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.screen.category.CategoryDetailsActivity
import com.mobile.pomeloman.ui.screen.home.HomeScreen
import com.mobile.pomeloman.ui.screen.home.TabNavigator
import com.mobile.pomeloman.ui.screen.product.ProductActivity
import com.mobile.pomeloman.ui.utils.getErrorMessage
import com.mobile.pomeloman.ui.utils.inflateBinding
import com.mobile.pomeloman.ui.utils.isNetworkError
import com.mobile.pomeloman.ui.utils.parseHtml
import com.mobile.pomeloman.ui.utils.showSnackbar
import com.mobile.pomeloman.ui.utils.showSnackbarWithAction
import com.mobile.pomeloman.ui.utils.toUnderlinedHtml
import org.koin.android.ext.android.inject

/**
 * A simple [Fragment] subclass.
 * Use the [FeedFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class FeedFragment : BaseFragment(), HomeView {

    /**
     * Resolved from Koin through a lazy delegate; the same presenter instance serves this fragment
     * for its whole life.
     */
    private val feedPresenter: HomePresenter by inject()

    /**
     * The adapter forwards CTA, product and category clicks straight to the presenter. Bound
     * references evaluate their receiver immediately, so building this field at construction
     * forces Koin to resolve feedPresenter then rather than on first use.
     */
    private val feedAdapter: FeedAdapter =
        FeedAdapter(
            feedPresenter::onFeedCtaClicked,
            feedPresenter::onProductClicked,
            feedPresenter::onCategoryClicked
        )

    private lateinit var binding: LangSelectBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = inflater.inflateBinding(
            R.layout.fragment_feed, container
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is a fragment field and outlives the view, so each rebuilt view gets the
        // same adapter with its feeds still in place.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = feedAdapter
        }
        // Recreate the activity so the newly selected language is applied
        binding.langSelector.onLangSelected = { activity?.recreate() }
    }

    override fun onStart() {
        super.onStart()
        // The presenter may call back only while attached. Attaching in onStart and detaching in
        // onStop confines those calls to the visible period, and reload runs on every return to
        // the foreground.
        feedPresenter.attachView(this)
        feedPresenter.reload()
    }

    override fun onStop() {
        // Detaching before super.onStop means no presenter callback reaches the fragment after it
        // stops.
        feedPresenter.detachView()
        super.onStop()
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    override fun showFeeds(feeds: List<Feed>) {
        // Assigning the list hands the whole feed to the adapter at once; nothing is appended or
        // merged here.
        feedAdapter.feeds = feeds
    }

    override fun setLoading(loading: Boolean) {
        // Only alpha is animated, so the progress bar stays in the layout and fades between fully
        // shown (1) and hidden (0).
        binding.progressBar.animate().alpha(if (loading) 1f else 0f)
    }

    override fun showError(error: Throwable) {
        binding.coordinatorLayout.showSnackbar(error.getErrorMessage(requireContext()))
    }

    override fun showRefreshError(error: Throwable) {
        // Network errors get a plain message with the extra flag set. Other errors offer a reload
        // action that calls reload again.
        if (error.isNetworkError())
            binding.coordinatorLayout.showSnackbar(error.getErrorMessage(requireContext(), true))
        else
            binding.coordinatorLayout.showSnackbarWithAction(
                error.getErrorMessage(requireContext()),
                getString(R.string.error_reload).toUnderlinedHtml().parseHtml(),
                feedPresenter::reload
            )

    }

    override fun onProductOpened(productId: Long) {
        startActivity(ProductActivity.createIntent(requireContext(), productId))
        // Called right after startActivity, so the product screen slides in from the right while
        // this one slides out left.
        requireActivity().overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    override fun openCategory(categoryId: Long) {
        activity?.startActivity(CategoryDetailsActivity.createIntent(requireContext(), categoryId))
    }

    override fun showCategories() {
        // A parent fragment takes priority over the activity. If neither is a TabNavigator,
        // nothing happens.
        val tabController: TabNavigator? = when {
            parentFragment is TabNavigator -> parentFragment as TabNavigator
            activity is TabNavigator -> activity as TabNavigator
            else -> null
        }
        // With a navigator found, the home screen switches to its category tab.
        tabController?.onTabSelected(HomeScreen.CATEGORY)
    }

    fun refresh() {
        // Expanding the app bar and jumping to position 0 before reloading makes the refreshed
        // feed show from its top.
        binding.appBar.setExpanded(true, true)
        binding.recyclerView.scrollToPosition(0)
        feedPresenter.reload()
    }

    companion object {

        /**
         * Takes no arguments, so no bundle is attached.
         */
        fun newInstance() = FeedFragment()
    }
}
