/*
 * Shows a category as a banner header above a two-column product grid and forwards user actions to
 * the injected presenter. The presenter is attached on start and disposed on stop, and the view
 * callbacks update the toolbar, banner and adapter. Scrolling to the last item asks for the next
 * page; errors offer a reload that restarts at page 0.
 */
package com.mobile.pomeloman.ui.screen.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.BannerBaseBinding
import com.mobile.pomeloman.domain.model.CategoryDetails
import com.mobile.pomeloman.domain.model.CategoryProduct
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.screen.product.ProductActivity
import com.mobile.pomeloman.ui.utils.getErrorMessage
import com.mobile.pomeloman.ui.utils.inflateBinding
import com.mobile.pomeloman.ui.utils.loadImage
import com.mobile.pomeloman.ui.utils.parseHtml
import com.mobile.pomeloman.ui.utils.showSnackbarWithAction
import com.mobile.pomeloman.ui.utils.toUnderlinedHtml
import com.mobile.pomeloman.ui.widgets.FlingRecyclerView
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.inject
import java.util.Locale

class CategoryProductsFragment : BaseFragment(), CategoryDetailsView {

    companion object {

        fun newInstance(categoryId: Long): CategoryProductsFragment {
            return CategoryProductsFragment().apply {
                arguments = Bundle().apply {
                    // The same key is read in onViewCreated to set the presenter's category.
                    putLong("EXTRA_CATEGORY_ID", categoryId)
                }
            }
        }
    }

    private val presenter: CategoryDetailsPresenter by inject()
    private lateinit var binding: BannerBaseBinding

    private val adapter = CategoryProductAdapter(presenter::onProductClicked)

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = inflater.inflateBinding(R.layout.fragment_category_details, group)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the presenter keeps categoryId 0.
        arguments?.also {
            presenter.categoryId = it.getLong("EXTRA_CATEGORY_ID")
        }

        val recyclerView: FlingRecyclerView = binding.recyclerView
        // Two spans per row, so products sit side by side.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Items of view type 1 take the full row
                return if (adapter.getItemViewType(position) == CategoryProductAdapter.TYPE_LOADING) 2 else 1
            }
        }
        recyclerView.layoutManager = layoutManager
        // Adapter and scroll listener are set only when the list has none, so a listener isn't
        // added twice to the same list.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager

                    if (layoutManager != null && layoutManager.childCount > 0) {
                        layoutManager.getChildAt(layoutManager.childCount - 1)?.let {
                            // Checks whether the last laid-out child is the adapter's final item,
                            // e.g. position 19 of 20 items.
                            val isLast = layoutManager.getPosition(it) == adapter.itemCount - 1
                            if (!adapter.loading && isLast) {
                                // Posted so the request runs after the scroll callback; the
                                // presenter's own flag drops repeats while a page is in flight.
                                recyclerView.post { presenter.loadNextPage() }
                            }
                        }
                    }
                }
            })
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Title starts empty until showDetails sets the category name.
        initToolbar("")
    }

    override fun onStart() {
        super.onStart()
        // Each attach binds fresh subscriptions, which onStop hands back through dispose.
        presenter.attachView(this)
        // With exactly one adapter item a refresh starts at page 0; otherwise the kept list only
        // has its loading flag cleared.
        if (adapter.itemCount == 1) {
            presenter.refresh()
        } else {
            adapter.loading = false
        }
    }

    override fun onStop() {
        presenter.dispose()
        super.onStop()
    }

    override fun showDetails(categoryDetails: CategoryDetails) {
        // name must be non-null or this throws; the toolbar shows it uppercased in the default
        // locale, while the title keeps its case.
        setToolbarTitle(categoryDetails.name!!.uppercase(Locale.getDefault()))
        with(binding) {
            // The banner is hidden when the image is empty; an empty description falls back to the
            // shop-now string.
            bannerLayout.visibility =
                if (categoryDetails.image.isNotEmpty()) View.VISIBLE else View.GONE
            banner.loadImage(
                categoryDetails.image,
                placeholder = R.drawable.placeholder,
            )
            title.text = categoryDetails.name
            val description = categoryDetails.description
            subtitle.text =
                if (description.isNotEmpty()) description else getString(R.string.shop_now)
        }
    }

    override fun openProduct(id: Long) {
        activity?.startActivity(ProductActivity.createIntent(requireContext(), id))
        // Called right after startActivity so the slide animation applies to that transition.
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun showProducts(products: List<CategoryProduct>, hasMore: Boolean) {
        adapter.updateProducts(products, hasMore)
    }

    override fun setLoading(loading: Boolean) {
        adapter.loading = loading
    }

    override fun showError(error: Throwable) {
        // Indefinite, so the message stays until dismissed or Reload is tapped, which refreshes
        // from page 0.
        binding.root.showSnackbarWithAction(
            message = error.getErrorMessage(requireContext()),
            actionText = getString(R.string.error_reload).toUnderlinedHtml().parseHtml(),
            action = { presenter.refresh() },
            length = Snackbar.LENGTH_INDEFINITE
        )
    }
}
