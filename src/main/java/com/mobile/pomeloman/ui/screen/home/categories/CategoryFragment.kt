/*
 * Hosts the category screen: a two-column grid and a banner pager filled by CategoriesPresenter,
 * both sending taps to presenter.onCategorySelected. The presenter is attached and refreshed on
 * every onStart and disposed on every onStop, so data reloads each time the fragment starts.
 * showCategories splits the presenter's pair, sending the first list to the banner and the second
 * to the grid.
 */
package com.mobile.pomeloman.ui.screen.home.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.HomeBaseBinding
import com.mobile.pomeloman.domain.model.Category
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.screen.category.CategoryDetailsActivity
import com.mobile.pomeloman.ui.utils.getErrorMessage
import com.mobile.pomeloman.ui.utils.inflateBinding
import com.mobile.pomeloman.ui.utils.isNetworkError
import com.mobile.pomeloman.ui.utils.parseHtml
import com.mobile.pomeloman.ui.utils.showSnackbar
import com.mobile.pomeloman.ui.utils.showSnackbarWithAction
import com.mobile.pomeloman.ui.utils.toUnderlinedHtml
import org.koin.android.ext.android.inject

class CategoryFragment : BaseFragment(), CategoriesView {
    private lateinit var binding: HomeBaseBinding
    private val presenter by inject<CategoriesPresenter>()
    /**
     * A bound reference evaluates its receiver at once, so the lazily injected presenter is
     * resolved while the fragment is constructed.
     */
    private val categoryAdapter = CategoryAdapter(presenter::onCategorySelected)
    private val bannerAdapter = BannerPagerAdapter(presenter::onCategorySelected)

    companion object {
        fun newInstance(): CategoryFragment = CategoryFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflater.inflateBinding(R.layout.fragment_category, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        // The adapters live in fields and outlast the view. They are assigned only when the view
        // does not have one yet.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = categoryAdapter
        }
        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = bannerAdapter
            // The indicator is linked only when the pager gets its adapter here.
            binding.viewPagerIndicator.viewPager = binding.viewPager
        }
        // Choosing a language recreates the hosting activity. Nothing happens if the fragment is
        // detached.
        binding.langSelector.onLangSelected = { activity?.recreate() }
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
        presenter.refresh()
    }

    override fun onStop() {
        // Disposing before super.onStop stops further callbacks from reaching views that are about
        // to stop.
        presenter.dispose()
        super.onStop()
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    override fun showCategoryDetails(id: Long) {
        // Does nothing when the fragment has no activity.
        activity?.startActivity(CategoryDetailsActivity.createIntent(requireContext(), id))
    }

    override fun showCategories(categoriesPair: Pair<List<Category>, List<Category>>) {
        // An empty banner list hides the whole banner area while the grid still shows.
        binding.bannerLayout.isGone = categoriesPair.first.isEmpty()
        bannerAdapter.setCategories(categoriesPair.first)
        categoryAdapter.categories = categoriesPair.second
    }

    override fun showLoading(loading: Boolean) {
        // Only alpha is animated, so the progress bar keeps its place in the layout when hidden.
        binding.progressBar.animate().alpha(if (loading) 1f else 0f)
    }

    override fun showError(error: Throwable) {
        // Network errors get a plain message. Other errors offer a reload action that calls
        // refresh again.
        if (error.isNetworkError()) {
            binding.rootCoordinator.showSnackbar(error.getErrorMessage(requireContext(), true))
        } else {
            binding.rootCoordinator.showSnackbarWithAction(
                error.getErrorMessage(requireContext()),
                getString(R.string.error_reload).toUnderlinedHtml().parseHtml(),
                presenter::refresh
            )
        }
    }
}
