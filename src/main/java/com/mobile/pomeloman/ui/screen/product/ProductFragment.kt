/*
 * Shows one product's detail screen and passes user actions to an injected ProductDetailPresenter,
 * which reports back through the ProductDetailView methods. The presenter is attached in onStart
 * and detached in onStop, so its callbacks reach the views only while the fragment is started. The
 * product id is written into the arguments bundle by the Factory's newInstance and read back in
 * onViewCreated to start loading. showProduct fills the image pager, the color thumbnails and the
 * info lines, and it switches the screen among the no-size, sold-out and available states. A tap
 * on the pager opens a full-screen image fragment, and a position returned under request code 24
 * is stored and applied on the next showProduct.
 */
package com.mobile.pomeloman.ui.screen.product

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.transition.TransitionManager

import com.airbnb.lottie.LottieDrawable
import com.google.android.material.snackbar.Snackbar
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.ImageBase
import com.mobile.pomeloman.databinding.LinearTextBase
import com.mobile.pomeloman.databinding.ProductDetailBinding
import com.mobile.pomeloman.domain.model.Product
import com.mobile.pomeloman.domain.model.ProductColor
import com.mobile.pomeloman.domain.model.ProductSize
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.screen.bag.BagActivity
import com.mobile.pomeloman.ui.utils.FragmentResultDelivery
import com.mobile.pomeloman.ui.utils.RoundedCornersTransform
import com.mobile.pomeloman.ui.utils.dpToPx
import com.mobile.pomeloman.ui.utils.getColor
import com.mobile.pomeloman.ui.utils.getErrorMessage
import com.mobile.pomeloman.ui.utils.inflateBinding
import com.mobile.pomeloman.ui.utils.loadResourceImage
import com.mobile.pomeloman.ui.utils.loadWhenMeasured
import com.mobile.pomeloman.ui.utils.parseHtml
import com.mobile.pomeloman.ui.utils.showSnackbar
import com.mobile.pomeloman.ui.utils.showSnackbarWithAction
import com.mobile.pomeloman.ui.utils.showSnackbarWithCallback
import com.mobile.pomeloman.ui.utils.toUnderlinedHtml

import org.koin.android.ext.android.inject

class ProductFragment : BaseFragment(), ProductDetailView,
    SizeSelectBottomSheet.SizeSelectionListener {

    /**
     * Assigned in onCreateView. Because it is lateinit, any access before that throws.
     */
    private lateinit var binding: ProductDetailBinding
    /**
     * Created in onViewCreated. showProduct relies on it, so the view must be created before the
     * presenter delivers a product.
     */
    private lateinit var productInfoAdapter: InfoAdapter
    private lateinit var otherColorsAdapter: ColorAdapter
    /**
     * Assigned in onViewCreated only when the pager has no adapter yet.
     */
    private lateinit var imageAdapter: ProductImagePagerAdapter
    /**
     * Holds only the snackbar from showMeasurementPrompt, so that scrolling the footer into view
     * can dismiss it.
     */
    private var snackbar: Snackbar? = null
    /**
     * Resolved lazily through Koin on first access, which happens in onViewCreated when
     * loadProduct is called.
     */
    private val presenter by inject<ProductDetailPresenter>()
    /**
     * Lazy, so the detector is built on the first touch, when the fragment has a context.
     */
    private val tapGestureDetector by lazy {
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // Until showProduct has set the image URLs, a tap does nothing.
                imageUrls?.let {
                    // The parent fragment is preferred as navigator, with the activity as
                    // fallback. If neither implements FragmentResultDelivery, the tap is ignored.
                    with(parentFragment as? FragmentResultDelivery ?: (activity as? FragmentResultDelivery)) {
                        // The 24 passed here is the request code that onActivityResult checks. The
                        // start index is the pager's current item, or 0 when the indicator has no
                        // pager.
                        this?.attachFragment(
                            ProductImageFullPageFragment.newInstance(it, binding.circleIndicator.viewPager?.currentItem ?: 0, 24)
                        )
                    }
                }
                // false -> let the pager view handle the event as well
                return false
            }
        })
    }
    /**
     * Set by showProduct; it stays null until the first product arrives.
     */
    private var imageUrls: List<String>? = null
    /**
     * Changed only in onActivityResult. showProduct jumps the pager to this index.
     */
    private var currentImagePosition = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflater.inflateBinding(R.layout.fragment_product, container)
        // set scroll view behavior so we show / hide the footer
        binding.scrollView.setOnScrollChangeListener(FooterVisibilityController(
            binding.footerButton,
            binding.layoutButton,
            {
                // The controller hands this callback an object. The callback dismisses the
                // measurement prompt and then clears that object's listener.
                snackbar?.dismiss()
                it.setListener(null)

            }))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LOAD PRODUCT BY ID
        arguments?.let {
            // With null arguments nothing loads. If the key is missing, getLong returns 0.
            presenter.loadProduct(it.getLong("EXTRA_PRODUCT_ID"))
        }
        // ADD TO BAG
        binding.footerButton.setOnClickListener {
            // Both buttons trigger the same action, because the footer button and the in-layout
            // button mirror each other's text and enabled state.
            presenter.addToBag()
        }
        binding.layoutButton.setOnClickListener {
            presenter.addToBag()
        }
        // SETUP ADAPTERS
        otherColorsAdapter = ColorAdapter(binding.otherColorsLayout) {
            presenter.onColorSelected(it)
        }
        productInfoAdapter = InfoAdapter(binding.productInfoLayout)
        // SETUP IMAGE PAGER
        with(binding.imagePager) {
            // This guard keeps a pager that already has an adapter from being wired a second time.
            if (adapter == null) {
                imageAdapter = ProductImagePagerAdapter(false)
                adapter = imageAdapter
                // add single tap to launch image fullscreen
                setOnTouchListener { _, event ->
                    tapGestureDetector.onTouchEvent(event)
                    // Returning false means the detector only watches the touch, so the pager
                    // still gets the swipes.
                    false
                }
                // SETUP CIRCLE INDICATOR
                binding.circleIndicator.viewPager = this
            }
        }
        // VIEW PERFECT FIT IMAGE SETUP
        val view = binding.viewPerfectFit
        // Converts 8dp to pixels, so a density of 2.0 gives 16 px.
        val radius = requireContext().dpToPx(8F).toInt()
        view.imageView.loadResourceImage(
            R.drawable.image_welcome_3,
            RoundedCornersTransform(radius, 0, RoundedCornersTransform.Alignment.LEFT)
        )
    }

    override fun onStart() {
        super.onStart()
        // Attaching here and detaching in onStop, before super, ties presenter callbacks to the
        // started state.
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView()
        super.onStop()
    }

    override fun onDestroyView() {
        // Runs before super so the binding is released while the views still exist.
        binding.unbind()
        super.onDestroyView()
    }

    override fun showProduct(product: Product, showImageHint: Boolean) {

        // SHOW BASIC PRODUCT INFO
        TransitionManager.beginDelayedTransition(binding.contentLayout)
        // Text, visibility and layout changes below are animated inside contentLayout.
        binding.productPrice.text = product.priceFormatted
        binding.productName.text = product.name
        // set product images
        imageUrls = product.images.map { it.url }.also { imageAdapter.setImages(it) }
        // set back CURRENT position
        binding.imagePager.setCurrentItem(currentImagePosition, false)

        // set other colors
        otherColorsAdapter.colors = product.productColors
        binding.otherColorsHeader.visibility =
            if (product.productColors.isNotEmpty()) View.VISIBLE
            else View.GONE
        // set product info lines, skipping blank ones
        productInfoAdapter.infoLines =
            product.description.parseHtml().toString().split('\n').filter { it.replace("\uFFFC", "").trim().isNotEmpty() }
        // check for sold out case. disable add to bag and grayin the fields
        if (product.hasNoSize) {
            // notify no size
            binding.imagePager.alpha = 0.5F
            with(binding.productPrice) {
                setTextColor(getColor(R.color.quarry_beige))
                // The bitwise or adds the strike-through and keeps any other paint flags already
                // set.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            binding.productNoSizeAvailable.visibility = View.VISIBLE
            val buttonString = getString(R.string.product_not_available)
            binding.footerButton.text = buttonString
            binding.footerButton.isEnabled = false
            binding.layoutButton.text = buttonString
            binding.layoutButton.isEnabled = false

        } else if (product.isSoldOut) {
            // notify sold out
            binding.imagePager.alpha = 0.5F
            val buttonString = getString(R.string.product_sold_out)
            binding.footerButton.text = buttonString
            binding.layoutButton.text = buttonString
            binding.footerButton.isEnabled = false
            binding.layoutButton.isEnabled = false
            with(binding.productPrice) {
                setTextColor(getColor(R.color.errorlight_b_g))
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            binding.productSoldOut.visibility = View.VISIBLE
        } else {
            // return from other states to normal
            val addToBagString = getString(R.string.product_add_to_bag)
            binding.footerButton.text = addToBagString
            binding.layoutButton.text = addToBagString
            binding.footerButton.isEnabled = true
            binding.layoutButton.isEnabled = true
            // Size selection is reachable from the layout only in the available state.
            binding.layoutSizeSelector.setOnClickListener {
                showSizeSelect(product)
            }
            binding.imagePager.alpha = 1.0F
            binding.productPrice.apply {
                setTextColor(getColor(R.color.navy))
                // Masking with the inverted flag clears only the strike-through left by a previous
                // sold-out or no-size state.
                paintFlags = paintFlags.and(Paint.STRIKE_THRU_TEXT_FLAG.inv())
            }
            binding.productSoldOut.visibility = View.GONE
            binding.productNoSizeAvailable.visibility = View.GONE

        }
        // The hint is only ever shown here. When the flag is false, a hint that is already visible
        // stays as it is.
        if (showImageHint) {
            with(binding) {
                hintView.apply {
                    setAnimation("touch_animated.json")
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
                hintLayout.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        hintView.cancelAnimation()
                        // Stops the looping animation, reports the dismissal to the presenter and
                        // hides the overlay.
                        presenter.dismissImageHint()
                        binding.hintLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun showSizeSelect(product: Product) {
        val fragment = SizeSelectBottomSheet()
        fragment.setProduct(product)
        // Sets this fragment as the target under request code 101, which onActivityResult does not
        // handle.
        fragment.setTargetFragment(this@ProductFragment, 101)
        fragment.show(fragmentManager, "SizeSelectFragment")
    }

    override fun onSizeSelected(selectedSize: ProductSize) {
        // A size with a null attribute id is passed to the presenter as 0.
        presenter.setAttributeId(selectedSize.idProductAttribute ?: 0L)
        binding.titleSizeText.text = getString(R.string.product_size_select_size).format(selectedSize.size)
    }

    /**
     * Records the size like onSizeSelected and then adds to the bag immediately, with no second
     * tap.
     */
    override fun onAlternativeSelected(selectedSize: ProductSize) {
        presenter.setAttributeId(selectedSize.idProductAttribute ?: 0L)
        binding.titleSizeText.text = getString(R.string.product_size_select_size).format(selectedSize.size)
        presenter.addToBag()
    }

    override fun openProduct(productId: Long) {
        startActivity(ProductActivity.createIntent(requireContext(), productId))
        // Applies slide-in and slide-out animations to the activity switch that was just started.
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun openBag() {
        requireActivity().startActivity(BagActivity.createIntent(requireContext()))
    }

    override fun onAddedToBag() {
        // The action label is wrapped as underlined HTML and parsed before display, and tapping it
        // asks the presenter to open the bag.
        binding.coordinatorLayout.showSnackbarWithAction(
            getString(R.string.product_added_to_bag),
            getString(R.string.product_go_to_bag).toUnderlinedHtml().parseHtml(),
            { presenter.openBag() }
        )
    }

    override fun askForSize(product: Product) {
        // The action reopens the size sheet for the same product that was passed in.
        binding.coordinatorLayout.showSnackbarWithAction(
            getString(R.string.product_please_select_size),
            getString(R.string.product_select_size).toUnderlinedHtml().parseHtml(),
            { showSizeSelect(product) }
        )
    }

    override fun showMeasurementPrompt() {
        // keep the content padded above the snackbar while it is shown
        snackbar = binding.coordinatorLayout.showSnackbarWithCallback(
            getString(R.string.product_no_worry_fit),
            10000,
            object : Snackbar.Callback() {

                override fun onShown(sb: Snackbar?) {
                    super.onShown(sb)
                    with(binding.contentLayout) {
                        ViewCompat.setPaddingRelative(
                            this,
                            ViewCompat.getPaddingStart(this),
                            paddingTop,
                            ViewCompat.getPaddingEnd(this),
                            sb?.view?.height ?: 0
                        )
                    }
                }

                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    with(binding.contentLayout) {
                        // Resets bottom padding to 0 whatever the layout's original bottom padding
                        // was, while start, top and end are kept.
                        ViewCompat.setPaddingRelative(
                            this,
                            ViewCompat.getPaddingStart(this),
                            paddingTop,
                            ViewCompat.getPaddingEnd(this),
                            0
                        )
                    }
                }
            })
    }

    override fun showError(throwable: Throwable) {
        // The throwable is turned into a readable message with the fragment's context.
        binding.coordinatorLayout.showSnackbar(
            throwable.getErrorMessage(requireContext())
        )
    }

    override fun showLoading(show: Boolean) {
        // Both add-to-bag buttons are disabled while loading and enabled again when show is false.
        binding.layoutButton.isEnabled = !show
        binding.footerButton.isEnabled = !show
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Request code 24 is the same value passed to ProductImageFullPageFragment.newInstance
            // from the tap handler. The returned image position is only applied to the pager on
            // the next showProduct call.
            24 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // If the extra is missing, getIntExtra returns 0, so the pager resets to the
                    // first image.
                    data.getIntExtra("RESULT_POS_IMAGE", 0).run {
                        this@ProductFragment.currentImagePosition = this
                    }
                }
            }
        }
    }

    /**
     * A plain view builder, not a RecyclerView adapter. Every assignment to colors rebuilds all of
     * the layout's children.
     */
    class ColorAdapter(
        private val layout: ViewGroup,
        private val onColorClicked: (ProductColor) -> Unit
    ) {
        var colors: List<ProductColor> = listOf()
            set(value) {
                field = value
                // All old thumbnails are removed first. An empty list leaves the layout empty.
                layout.removeAllViews()
                colors.forEach { color ->
                    val binding = layout.inflateBinding<ImageBase>(
                        R.layout.item_other_color,
                        false
                    )

                    val radius = binding.imageView.context.dpToPx(8F).toInt()
                    // Shows the placeholder drawable until the image is loaded with 8dp rounded
                    // corners.
                    binding.imageView.loadWhenMeasured(
                        color.imageUrl,
                        R.drawable.placeholder,
                        RoundedCornersTransform(radius, 0)
                    )
                    // Each thumbnail's click reports its own color, which ends up in
                    // presenter.onColorSelected.
                    binding.imageView.setOnClickListener {
                        onColorClicked(color)
                    }
                    layout.addView(binding.root)
                }
            }
    }

    /**
     * Rebuilds one inflated text row per line each time infoLines is assigned.
     */
    class InfoAdapter(
        private val layout: ViewGroup
    ) {
        var infoLines: List<String> = listOf()
            set(value) {
                field = value
                // Clearing first means rows from a previous product never pile up.
                layout.removeAllViews()
                for (line in infoLines) {
                    val binding = layout.inflateBinding<LinearTextBase>(
                        R.layout.item_product_info,
                        false
                    )
                    binding.textView.text = line
                    layout.addView(binding.root)
                }

            }
    }

    companion object Factory {
        /**
         * The id is stored under the same key that onViewCreated reads to load the product.
         */
        fun newInstance(productId: Long) = ProductFragment().apply {
            arguments = Bundle().apply {
                putLong("EXTRA_PRODUCT_ID", productId)
            }
        }
    }
}
