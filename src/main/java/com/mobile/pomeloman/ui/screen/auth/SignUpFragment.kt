/*
 * Runs a sign-up flow in steps: enter a phone number, verify the code sent to it, then fill in a
 * name and email form. A fourth state hides every input and both buttons. Presenter callbacks on
 * the AuthView methods choose the step, and showStep is the one place that swaps panels, progress
 * markers, button labels and click handlers for it. The current step lives in a field that is
 * saved to the instance state bundle. It is re-applied after view state restore, after loading
 * ends and when the keyboard hides. Watchers and the code listener keep the main button's enabled
 * state in line with input; onViewCreated attaches them and onDestroyView removes them.
 */
package com.mobile.pomeloman.ui.screen.auth

import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.transition.TransitionManager
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.SignUpBinding
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.screen.home.HomeActivity
import com.mobile.pomeloman.ui.utils.SimpleTextWatcher
import com.mobile.pomeloman.ui.utils.addKeyboardListener
import com.mobile.pomeloman.ui.utils.getErrorMessage
import com.mobile.pomeloman.ui.utils.getColor
import com.mobile.pomeloman.ui.utils.hideKeyboard
import com.mobile.pomeloman.ui.utils.inflateBinding
import com.mobile.pomeloman.ui.utils.removeKeyboardListener
import com.mobile.pomeloman.ui.utils.showSnackbar
import com.mobile.pomeloman.ui.widgets.CodeView
import org.koin.android.ext.android.inject

class SignUpFragment : BaseFragment(), AuthView {

    /**
     * Written by showStep and by the restore in onCreate; read by back handling, setLoading and
     * the keyboard-hide callback to re-apply the same step.
     */
    private var step = AuthStep.ONE

    /**
     * Assigned in onCreateView; the watchers, listeners and posted callbacks all read it, so none
     * of them may run before that.
     */
    private lateinit var binding: SignUpBinding

    /**
     * While true, showStep leaves the main button's enabled state and label alone, so the loading
     * label set by setLoading is kept.
     */
    private var loading = false

    /**
     * Koin resolves the presenter lazily, on first use in onStart.
     */
    private val signUpPresenter: AuthPresenter by inject()

    /**
     * Runs delayed UI work on the main thread; onDestroyView drops everything still pending on it.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // Reads the key written in onSaveInstanceState; with no bundle the step stays ONE.
            step = it.getSerializable("STATE_STEP") as AuthStep
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("STATE_STEP", step)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflater.inflateBinding(R.layout.fragment_sign_up, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.stepOne.phoneNumber.addTextChangedListener(phoneWatcher)
        binding.stepThree.email.addTextChangedListener(emailWatcher)
        binding.stepThree.name.addTextChangedListener(nameWatcher)
        binding.stepTwo.code.codeStateListener = codeListener
        // On show, the 200 ms post scrolls so the secondary button's hit rect, within
        // contentLayout, is brought on screen. On hide, the current step is re-applied.
        binding.root.addKeyboardListener(
            onShow = {
                // Scroll so the secondary button stays visible above the keyboard
                handler.postDelayed({
                    val rect = Rect()
                    binding.loginSecondaryButton.getHitRect(rect)
                    binding.scrollView.requestChildRectangleOnScreen(binding.contentLayout, rect, false)
                }, 200)
            },
            onHide = {
                showStep(step)
            }
        )
        // Swaps the welcome title after 4 seconds; if the view is destroyed first, the handler
        // clear in onDestroyView cancels it.
        handler.postDelayed({
            binding.stepOne.welcomeTitle.setText(getString(R.string.login_enter_phone))
        }, 4000)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Running after view state restore means restored field text is already present when
        // showStep computes the button state. For example, a restored non-empty phone number
        // enables the button in step ONE.
        showStep(step)
    }

    override fun onStart() {
        super.onStart()
        // The presenter is attached only between onStart and onStop; detaching happens before
        // super.onStop.
        signUpPresenter.attachView(this)
    }

    override fun onStop() {
        signUpPresenter.detachView()
        super.onStop()
    }

    override fun onDestroyView() {
        // Mirrors every registration made in onViewCreated, so no listener keeps this binding
        // after the view is gone.
        binding.root.removeKeyboardListener()
        binding.stepOne.phoneNumber.removeTextChangedListener(phoneWatcher)
        binding.stepThree.email.removeTextChangedListener(emailWatcher)
        binding.stepThree.name.removeTextChangedListener(nameWatcher)
        binding.stepTwo.code.codeStateListener = null
        binding.stepOne.welcomeTitle.removeCallbacks(null)
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun handleBackPressed(): Boolean {
        // Only step TWO consumes back, returning to phone entry with the number still filled in.
        // THREE and THREE_EXISTING defer to the base behaviour.
        return when (step) {
            AuthStep.TWO -> {
                showStep(AuthStep.ONE)
                true
            }
            else -> {
                super.handleBackPressed()
            }
        }
    }

    override fun showOtpSent() {
        showStep(AuthStep.TWO)
    }

    override fun showSignUpForm() {
        showStep(AuthStep.THREE)
    }

    override fun showProgress() {
        showStep(AuthStep.THREE_EXISTING)
    }

    override fun navigateToHome() {
        // Finishing the hosting activity takes sign-up off the back stack; startActivity still
        // works because finish does not destroy the activity at once.
        requireActivity().finish()
        startActivity(HomeActivity.createIntent(requireContext()))
    }

    override fun showSignUpError(throwable: Throwable) {
        binding.root.showSnackbar(throwable.getErrorMessage(requireContext()))
    }

    /**
     * While loading starts, the button is disabled and relabelled. When it ends, showStep
     * recomputes the label and enabled state for the current step from the current input, since it
     * skipped that work while loading.
     */
    override fun setLoading(isLoading: Boolean) {
        loading = isLoading
        if (isLoading) {
            binding.loginButton.isEnabled = false
            binding.loginButton.setText(getString(R.string.loading))
        } else {
            showStep(step)
        }
    }

    override fun showSendOtpError(throwable: Throwable) {
        // Goes back to step ONE and paints the phone field in the error colour; phoneWatcher
        // restores navy on the next edit.
        showStep(AuthStep.ONE)
        val errorColor = getColor(R.color.errorlight_b_g)
        binding.stepOne.phoneError.text = throwable.getErrorMessage(requireContext())
        binding.stepOne.phoneError.visibility = View.VISIBLE
        binding.stepOne.phoneNumber.setTextColor(errorColor)
        val tintList = ColorStateList.valueOf(errorColor)
        ViewCompat.setBackgroundTintList(binding.stepOne.phoneNumber, tintList)
    }

    override fun showVerifyOtpError(throwable: Throwable) {
        // Stays on the current step; codeListener clears these marks the next time the code's
        // ready state changes.
        binding.stepTwo.codeError.text = throwable.getErrorMessage(requireContext())
        binding.stepTwo.codeError.visibility = View.VISIBLE
        binding.stepTwo.code.error = true
    }

    override fun showInvalidEmail() {
        // The error styling stays until the next email edit, when emailWatcher resets it.
        val errorColor = getColor(R.color.errorlight_b_g)
        binding.stepThree.emailError.visibility = View.VISIBLE
        binding.stepThree.email.setTextColor(errorColor)
        val tintList = ColorStateList.valueOf(errorColor)
        ViewCompat.setBackgroundTintList(binding.stepThree.email, tintList)
    }

    /**
     * The delayed transition is started before any change so that visibility changes animate. Each
     * branch sets all four panels, and every branch but THREE_EXISTING re-assigns the click
     * handlers, so a tap only fires the current step's action. Progress markers: ONE selects the
     * first, TWO the first two, THREE and THREE_EXISTING all three.
     */
    private fun showStep(nextStep: AuthStep) {
        TransitionManager.beginDelayedTransition((binding.root as ViewGroup))
        step = nextStep
        when (nextStep) {
            AuthStep.ONE -> {
                if (!loading) {
                    binding.loginButton.isEnabled = !binding.stepOne.phoneNumber.text.isNullOrEmpty()
                    binding.loginButton.setText(R.string.login_lets_go)
                }
                binding.stepOne.root.visibility = View.VISIBLE
                binding.stepTwo.root.visibility = View.GONE
                binding.stepThree.root.visibility = View.GONE
                binding.stepThreeExisting.root.visibility = View.GONE
                binding.loginButton.visibility = View.VISIBLE

                binding.progressOne.isSelected = true
                binding.progressTwo.isSelected = false
                binding.progressThree.isSelected = false

                binding.loginSecondaryButton.visibility = View.INVISIBLE
                binding.termsInfo.visibility = View.INVISIBLE

                binding.loginButton.setOnClickListener {
                    // The number is the country code text followed directly by the number text:
                    // "+1" and "5550100" give "+15550100". Resend, the info text and signUp build
                    // it the same way.
                    signUpPresenter.sendOtp(
                        "${binding.stepOne.phoneCountryCode.text}${binding.stepOne.phoneNumber.text}"
                    )
                    requireActivity().hideKeyboard(binding.stepOne.phoneCountryCode)
                }
            }
            AuthStep.TWO -> {
                if (!loading) {
                    // The button is enabled only once CodeView reports the code as ready.
                    binding.loginButton.isEnabled = binding.stepTwo.code.isCodeReady
                    binding.loginButton.setText(R.string.login_verify)
                }
                binding.stepOne.root.visibility = View.GONE
                binding.stepTwo.root.visibility = View.VISIBLE
                binding.stepThree.root.visibility = View.GONE
                binding.stepThreeExisting.root.visibility = View.GONE
                binding.loginButton.visibility = View.VISIBLE

                binding.progressOne.isSelected = true
                binding.progressTwo.isSelected = true
                binding.progressThree.isSelected = false

                binding.loginSecondaryButton.visibility = View.VISIBLE
                binding.termsInfo.visibility = View.INVISIBLE
                binding.loginSecondaryButton.setText(R.string.login_resend)
                binding.loginSecondaryButton.setOnClickListener {
                    // Clears the entered digits before asking for a new code.
                    binding.stepTwo.code.clear()
                    signUpPresenter.sendOtp(
                        "${binding.stepOne.phoneCountryCode.text}${binding.stepOne.phoneNumber.text}"
                    )
                }
                binding.loginButton.setOnClickListener {
                    requireActivity().hideKeyboard(binding.stepTwo.code)
                    signUpPresenter.verifyOtp("${binding.stepTwo.code.code}")
                }
                binding.stepTwo.codeInfoText.text = getString(
                    R.string.login_code_sent_info,
                    "${binding.stepOne.phoneCountryCode.text}${binding.stepOne.phoneNumber.text}"
                )
            }
            AuthStep.THREE -> {
                if (!loading) {
                    // Both name and email must be non-empty; last name is sent but never checked,
                    // so it may be blank.
                    binding.loginButton.isEnabled =
                        !binding.stepThree.name.text.isNullOrEmpty() &&
                        !binding.stepThree.email.text.isNullOrEmpty()
                    binding.loginButton.setText(R.string.login_create_account)
                }
                binding.stepOne.root.visibility = View.GONE
                binding.stepTwo.root.visibility = View.GONE
                binding.stepThree.root.visibility = View.VISIBLE
                binding.stepThreeExisting.root.visibility = View.GONE
                binding.loginButton.visibility = View.VISIBLE

                binding.progressOne.isSelected = true
                binding.progressTwo.isSelected = true
                binding.progressThree.isSelected = true

                binding.loginSecondaryButton.visibility = View.INVISIBLE
                binding.termsInfo.visibility = View.VISIBLE
                binding.loginSecondaryButton.setText(R.string.login_terms)
                // Replaces the resend handler left over from step TWO.
                binding.loginSecondaryButton.setOnClickListener { }
                binding.loginButton.setOnClickListener {
                    requireActivity().hideKeyboard(binding.stepThree.email)
                    signUpPresenter.signUp(
                        email = "${binding.stepThree.email.text}",
                        phoneNumber = "${binding.stepOne.phoneCountryCode.text}${binding.stepOne.phoneNumber.text}",
                        firstName = "${binding.stepThree.name.text}",
                        lastName = "${binding.stepThree.lastNameInput.text}"
                    )
                }
            }
            // Hides both buttons and leaves their listeners and enabled state as they were; only
            // the stepThreeExisting panel shows.
            AuthStep.THREE_EXISTING -> {
                binding.stepOne.root.visibility = View.GONE
                binding.stepTwo.root.visibility = View.GONE
                binding.stepThree.root.visibility = View.GONE
                binding.stepThreeExisting.root.visibility = View.VISIBLE
                binding.loginButton.visibility = View.GONE

                binding.loginSecondaryButton.visibility = View.GONE
                binding.termsInfo.visibility = View.GONE

                binding.progressOne.isSelected = true
                binding.progressTwo.isSelected = true
                binding.progressThree.isSelected = true
            }
        }
    }

    /**
     * Any edit clears the phone error styling and enables the button only when the number is
     * non-empty and no request is loading.
     */
    private val phoneWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable) {
            val navyColor = getColor(R.color.navy)
            binding.stepOne.phoneError.visibility = View.INVISIBLE
            binding.stepOne.phoneNumber.setTextColor(navyColor)
            val tintList = ColorStateList.valueOf(navyColor)
            ViewCompat.setBackgroundTintList(binding.stepOne.phoneNumber, tintList)
            binding.loginButton.isEnabled = !loading && !binding.stepOne.phoneNumber.text.isNullOrEmpty()
        }
    }

    /**
     * On every change of the ready state, this clears the marks set by showVerifyOtpError and
     * enables the button exactly when the code is ready.
     */
    private val codeListener = object : CodeView.OnCodeStateListener {
        override fun onCodeReadyChanged(codeView: CodeView, isCodeReady: Boolean) {
            binding.stepTwo.codeError.visibility = View.GONE
            binding.stepTwo.code.error = false
            binding.loginButton.isEnabled = isCodeReady
        }
    }

    /**
     * Applies the same rule as the THREE branch of showStep; it reads both fields, so editing the
     * name re-checks the email too.
     */
    private val nameWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable) {
            binding.loginButton.isEnabled =
                !binding.stepThree.name.text.isNullOrEmpty() &&
                !binding.stepThree.email.text.isNullOrEmpty()
        }
    }

    /**
     * Undoes the showInvalidEmail styling, then applies the same name-and-email rule as
     * nameWatcher.
     */
    private val emailWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable) {
            val navyColor = getColor(R.color.navy)
            binding.stepThree.emailError.visibility = View.INVISIBLE
            binding.stepThree.email.setTextColor(navyColor)
            val tintList = ColorStateList.valueOf(navyColor)
            ViewCompat.setBackgroundTintList(binding.stepThree.email, tintList)
            binding.loginButton.isEnabled =
                !binding.stepThree.name.text.isNullOrEmpty() &&
                    !binding.stepThree.email.text.isNullOrEmpty()
        }
    }

    companion object {

        /**
         * Takes no arguments; the new fragment starts at step ONE unless a saved state restores
         * another.
         */
        fun newInstance() = SignUpFragment()
    }
}
