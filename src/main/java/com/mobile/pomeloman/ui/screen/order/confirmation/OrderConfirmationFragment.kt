/*
 * Shows the outcome of placing or paying for an order: a looping loading animation while the
 * presenter works, then the order summary with a collapsible tracking timeline and a horizontal
 * strip of product images, then a success or failure message. On its first start it either checks
 * out or, given an order id, goes straight to card selection. It takes results through its
 * CheckoutView overrides while attached between onStart and onStop. After a failure, a card picked
 * on the card screen comes back through onActivityResult to presenter.retryPayment.
 */
package com.mobile.pomeloman.ui.screen.order.confirmation

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.transition.TransitionManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.OrderTrackingBinding
import com.mobile.pomeloman.domain.model.CheckoutPayment
import com.mobile.pomeloman.domain.model.CheckoutPaymentStatus
import com.mobile.pomeloman.domain.model.CreditCard
import com.mobile.pomeloman.domain.model.Order
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.screen.creditcard.list.CreditCardBookFragment
import com.mobile.pomeloman.ui.screen.home.HomeActivity
import com.mobile.pomeloman.ui.screen.order.OrderActivity
import com.mobile.pomeloman.ui.screen.order.OrderTimeline
import com.mobile.pomeloman.ui.screen.order.checkout.CheckoutPresenter
import com.mobile.pomeloman.ui.screen.order.checkout.CheckoutView
import com.mobile.pomeloman.ui.utils.FragmentResultDelivery
import com.mobile.pomeloman.ui.utils.getErrorMessage
import com.mobile.pomeloman.ui.utils.inflateBinding
import org.koin.android.ext.android.inject

class OrderConfirmationFragment : BaseFragment(), CheckoutView {

    companion object OrderScreen {

        /**
         * Stores the order id only when one is given, so without it arguments stays null and
         * onStart starts a fresh checkout instead of paying for an existing order.
         */
        fun newInstance(
            orderId: Long? = null
        ): OrderConfirmationFragment {
            return OrderConfirmationFragment().apply {
                if (orderId != null) {
                    arguments = Bundle().apply {
                        putLong("EXTRA_ORDER_ID", orderId)
                    }
                }
            }
        }
    }

    private lateinit var binding: OrderTrackingBinding

    private val presenter: CheckoutPresenter by inject()

    /**
     * Created once with the fragment and set on each new RecyclerView in onViewCreated, so its
     * image list is kept when the view is recreated.
     */
    private val imagesAdapter = OrderImagesAdapter()

    /**
     * Success animation, loaded asynchronously in onCreate; while it is still null, showPayment
     * reveals the result without the animated transition.
     */
    private var lottieComposition: LottieComposition? = null

    /**
     * True only until the first onStart has started the checkout or card flow; cleared early when
     * restoring from saved state, so a recreated fragment does not repeat it.
     */
    private var firstLaunch = true

    /**
     * Posts the delayed back press from onStart on the main thread; its callbacks are cleared
     * before each new post and in onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LottieCompositionFactory.fromAsset(requireContext(), "lottie_success.json").addListener {
            lottieComposition = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater
        .inflateBinding<OrderTrackingBinding>(R.layout.fragment_order_confirmation, container)
        .also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null) {
            firstLaunch = false
        }

        // Toggles the tracking timeline and its divider, animating the layout change; the dropdown
        // arrow rests at 0 degrees when expanded and 180 when collapsed.
        binding.orderLayout.setOnClickListener {
            TransitionManager.beginDelayedTransition(binding.contentLayout)
            if (binding.orderTrackingLayout.visibility == GONE) {
                binding.orderTrackingLayout.visibility = VISIBLE
                binding.trackingDivider.visibility = VISIBLE
                binding.dropdown.animate().rotation(0f)
            } else {
                binding.orderTrackingLayout.visibility = GONE
                binding.trackingDivider.visibility = GONE
                binding.dropdown.animate().rotation(180f)
            }
        }

        binding.imageRecyclerView.apply {
            adapter = imagesAdapter
            layoutManager = LinearLayoutManager(this@OrderConfirmationFragment.context, RecyclerView.HORIZONTAL, false)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initToolbar(
            title = getString(R.string.order_confirmation_title),
            iconRes = R.drawable.ic_close)
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
        if (firstLaunch) {
            firstLaunch = false
            // getLong returns 0 for a missing key, so 0 counts as no id: newInstance() leaves
            // arguments null and gives null here, leading to checkout(), while newInstance(42)
            // gives 42 and goes to card selection.
            val orderId = arguments?.getLong("EXTRA_ORDER_ID")?.takeIf { it != 0L }
            if (orderId != null) {
                presenter.orderId = orderId
                presenter.chooseCreditCard()
            } else {
                presenter.checkout()
            }
        } else {
            // On any later start the screen closes itself after 300 ms unless the presenter is
            // still busy; earlier pending posts are removed first, so only one back press is ever
            // queued.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                if (!presenter.isLoading) {
                    activity?.onBackPressed()
                }
            }, 300)
        }
    }

    override fun onStop() {
        // Pairs with attachView in onStart, so the view is attached only between start and stop.
        presenter.detachView()
        super.onStop()
    }

    override fun onDestroyView() {
        // Drops any pending back press and the success listener, both of which touch the binding,
        // before the binding is released.
        handler.removeCallbacksAndMessages(null)
        binding.loadingView.removeAllAnimatorListeners()
        binding.unbind()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 13 must match the request code passed to CreditCardBookFragment.newInstance in
        // openCreditCardScreen.
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            // A missing card leaves the screen as it is; only a returned card retries the payment.
            val creditCard = data?.getParcelableExtra<CreditCard>("RESULT_CREDIT_CARD")
            if (creditCard != null) {
                presenter.retryPayment(creditCard)
            }
        }
    }

    override fun openCreditCardScreen() {
        // A parent fragment's navigator takes precedence over the activity's. If neither is a
        // FragmentResultDelivery, nothing is opened.
        val navigator = when {
            parentFragment is FragmentResultDelivery -> parentFragment as FragmentResultDelivery
            activity is FragmentResultDelivery -> activity as FragmentResultDelivery
            else -> null
        }
        navigator?.attachFragment(CreditCardBookFragment.newInstance(13))
    }

    override fun showProgress(show: Boolean) {
        // Only the showing case is handled: the content is hidden and the loading animation loops
        // without end until showPayment switches it off.
        if (show) {
            binding.loadingView.setAnimation("lottie_loading.json")
            binding.loadingView.repeatCount = ValueAnimator.INFINITE
            binding.contentView.visibility = GONE
            binding.loadingLayout.visibility = VISIBLE
            binding.loadingView.visibility = VISIBLE
            binding.loadingView.playAnimation()
        }
    }

    override fun showOrder(order: Order) {
        binding.apply {
            orderNumber.text = getString(R.string.order_confirmation_order_header, order.orderReference)
            OrderTimeline(orderTrackingLayout).apply { bind(order.statusTracking, order.currentStatus) }
            // One cover image per order detail, in order; assigning the list makes the adapter
            // redraw.
            imagesAdapter.images = order.orderDetails.map { it.coverImage }
        }
        // From here the close icon restarts HomeActivity with CLEAR_TASK and NEW_TASK, discarding
        // the whole back stack instead of returning to the screens before checkout.
        setNavigationClickListener {
            activity?.apply {
                startActivity(HomeActivity.createIntent(requireContext()).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
        }
    }

    override fun showError(throwable: Throwable) {
        Toast.makeText(requireContext(), throwable.getErrorMessage(requireContext()), Toast.LENGTH_SHORT).show()
        requireActivity().onBackPressed()
    }

    override fun showPayment(payment: CheckoutPayment) {
        if (payment.status == CheckoutPaymentStatus.SUCCESSFUL) {
            // After success the button finishes this activity and opens OrderActivity in its
            // place.
            binding.button.text = getString(R.string.order_confirmation_button_order)
            binding.button.setOnClickListener {
                requireActivity().finish()
                requireActivity().startActivity(OrderActivity.createIntent(requireContext()))
            }
            val composition = lottieComposition
            if (composition != null) {
                // Pushed 1000 px down so it can slide up into place once the success animation
                // ends.
                binding.contentView.translationY = 1000f
                binding.loadingView.removeAllAnimatorListeners()
                // Switch to the success animation after the current loading loop, then reveal the content
                binding.loadingView.addAnimatorListener(object : Animator.AnimatorListener {
                    // Set once the success animation has been started, so only its end, not any
                    // earlier end of the loading loop, reveals the content.
                    private var animationRepeated = false

                    override fun onAnimationRepeat(animation: Animator) {
                        // With repeatCount 0 the success composition plays a single time, starting
                        // from its first frame.
                        binding.loadingView.repeatCount = 0
                        binding.loadingView.setComposition(composition)
                        binding.loadingView.progress = 0f
                        binding.loadingView.playAnimation()
                        animationRepeated = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (animationRepeated) {
                            binding.title.text = getString(R.string.order_confirmation_success)
                            binding.subtitle.text = getString(R.string.order_confirmation_success_subtitle)
                            binding.contentView.visibility = VISIBLE
                            binding.loadingView.visibility = GONE
                            binding.loadingLayout.visibility = GONE
                            binding.loadingView.cancelAnimation()
                            binding.contentView.animate().translationY(0f)
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
            } else {
                // The composition has not finished loading, so the result is shown at once without
                // the slide-in.
                binding.title.text = getString(R.string.order_confirmation_success)
                binding.subtitle.text = getString(R.string.order_confirmation_success_subtitle)
                binding.contentView.visibility = VISIBLE
                binding.loadingView.visibility = GONE
                binding.loadingLayout.visibility = GONE
                binding.loadingView.cancelAnimation()
            }
        } else {
            // Failure shows the payment's own message as the subtitle and turns the button into a
            // retry.
            TransitionManager.beginDelayedTransition(binding.contentLayout)
            binding.title.text = getString(R.string.order_confirmation_failure)
            binding.subtitle.text = payment.message
            binding.contentView.visibility = VISIBLE
            binding.loadingView.visibility = GONE
            binding.loadingLayout.visibility = GONE
            binding.loadingView.cancelAnimation()
            binding.button.text = getString(R.string.order_confirmation_button_retry)
            binding.button.setOnClickListener {
                // Goes back through card selection, the same call used on first launch with an
                // order id.
                presenter.chooseCreditCard()
            }
        }
    }
}
