/*
 * Shows a list of image URLs full screen in a pager, starting at a given position, with an
 * optional pinch-zoom hint. newInstance stores the URLs, the start position and an optional
 * request code in the arguments. The presenter is attached in onAttach and, once the view exists,
 * calls back setupViewPager with whether the hint should show. On back, if a request code was
 * given, the position now shown is delivered to the parent fragment or, failing that, the
 * activity.
 */
package com.mobile.pomeloman.ui.screen.product

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieDrawable
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.ImageViewerBinding
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.utils.FragmentResultDelivery
import com.mobile.pomeloman.ui.utils.inflateBinding
import org.koin.android.ext.android.inject

class ProductImageFullPageFragment : BaseFragment(), ProductImageFullPageView {

    private lateinit var binding: ImageViewerBinding

    private val presenter by inject<ProductImageFullPagePresenter>()

    /**
     * Null only when the fragment has no arguments, in which case the pager stays empty.
     */
    private val imageUrls by lazy {
        arguments?.getStringArrayList("products")
    }

    private val pos by lazy {
        // Bundle.getInt returns 0 for a missing key, so the pager starts on the first image unless
        // a position was stored.
        arguments?.getInt("currentPos")
    }

    companion object {
        fun newInstance(
            imageUrls: List<String>,
            pos: Int,
            requestCode: Int? = null
        ): ProductImageFullPageFragment {
            val fragment = ProductImageFullPageFragment()
            val args = Bundle()
            // A null request code leaves the key absent, which handleBackPressed reads as 0,
            // meaning no result. An explicit 0 behaves the same way.
            requestCode?.let { args.putInt("REQUEST_CODE", it) }
            args.putInt("currentPos", pos)
            // Copied, so any list will do, read-only ones included.
            args.putStringArrayList("products", java.util.ArrayList(imageUrls))
            fragment.arguments = args
            return fragment
        }
    }

    private val productImagePagerAdapter by lazy {
        // Passing true makes every page zoomable.
        ProductImagePagerAdapter(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflater.inflateBinding(R.layout.fragment_product_image_full_page, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setupViewPager()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.setValue(this)
    }

    override fun onDetach() {
        // Pairs with setValue in onAttach, so the presenter releases its subscriptions when the
        // fragment leaves.
        presenter.dispose()
        super.onDetach()
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    override fun handleBackPressed(): Boolean {
        // When opened for a result, report the currently shown image position back
        val requestCode = arguments?.getInt("REQUEST_CODE") ?: 0
        if (requestCode != 0) {
            (parentFragment as? FragmentResultDelivery ?: activity as? FragmentResultDelivery)?.let {
                val intent = Intent()
                intent.putExtra("RESULT_POS_IMAGE", binding.vpListImage.currentItem)
                it.deliverResult(requestCode, Activity.RESULT_OK, intent)
            }
        }
        // Always consumes the back press, whether or not a result was delivered.
        return true
    }

    override fun setupViewPager(showHint: Boolean) {
        binding.vpListImage.apply {
            adapter = productImagePagerAdapter
        }
        // The indicator is bound after the adapter is set, so it can follow the pager's pages.
        binding.circleIndicator.viewPager = binding.vpListImage
        imageUrls?.let {
            productImagePagerAdapter.setImages(it)
        }
        pos?.let {
            // This runs after setImages so the target page exists. False jumps straight there
            // without a scroll animation.
            binding.vpListImage.setCurrentItem(it, false)
        }

        if (showHint) {
            binding.animationView.apply {
                setAnimation("pinch_zoom.json")
                setRepeatCount(LottieDrawable.INFINITE)
                playAnimation()
            }
            binding.hintLayout.setVisibility(View.VISIBLE)
            // Tapping the hint stops the animation, stores the dismissal through the presenter and
            // hides the hint, so later openings skip it.
            binding.hintLayout.setOnClickListener {
                binding.animationView.cancelAnimation()
                presenter.dismissHint()
                binding.hintLayout.setVisibility(View.GONE)
            }
        }
    }
}
