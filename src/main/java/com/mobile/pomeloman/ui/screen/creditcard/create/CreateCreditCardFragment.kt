/*
 * Collects card number, holder name, expiry and CVV for a new credit card and passes them to
 * CreateCreditCardPresenter, which answers through the CreateCreditCardView methods this fragment
 * implements. The presenter is attached in onStart and disposed in onStop, so the two calls must
 * stay paired. When a card is created, it is either handed as a result to a parent fragment or
 * activity, keyed by the request code stored in the arguments, or the screen simply closes with a
 * back press.
 */
package com.mobile.pomeloman.ui.screen.creditcard.create

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.CreditCardFormBinding
import com.mobile.pomeloman.domain.model.CreditCard
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.utils.BottomButtonBehavior
import com.mobile.pomeloman.ui.utils.FragmentResultDelivery
import com.mobile.pomeloman.ui.utils.applyTypeface
import com.mobile.pomeloman.ui.utils.getErrorMessage
import com.mobile.pomeloman.ui.utils.inflateBinding
import com.mobile.pomeloman.ui.utils.showSnackbar
import com.mobile.pomeloman.ui.widgets.MonthYearPickerDialog
import org.koin.android.ext.android.inject

class CreateCreditCardFragment : BaseFragment(), CreateCreditCardView {
    companion object {
        /**
         * A null request code leaves the key unset; showCard then reads it back as 0 through
         * Bundle.getInt, which it treats the same as having no request code.
         */
        fun newInstance(requestCode: Int?): CreateCreditCardFragment {
            val fragment = CreateCreditCardFragment()
            val arguments = Bundle()
            if (requestCode != null) {
                arguments.putInt("REQUEST_CODE", requestCode)
            }
            fragment.arguments = arguments
            return fragment
        }
    }

    private val presenter by inject<CreateCreditCardPresenter>()
    private lateinit var binding: CreditCardFormBinding
    /**
     * Expiry is kept here rather than parsed from the text field; both values stay null until the
     * picker returns and are then sent as 0, so the presenter reports empty fields.
     */
    private var expirationMonth : Int? = null
    private var expirationYear  : Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = inflater.inflateBinding(R.layout.fragment_create_credit_card, container)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button's parent must be a CoordinatorLayout, or this cast throws; the behavior is
        // attached in code rather than in the layout.
        val params = binding.createButton.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = BottomButtonBehavior()
        binding.cvvInputLayout.applyTypeface(requireContext())
        binding.createButton.setOnClickListener {
            presenter.createCreditCard(binding.cardNumberInput.text.toString(),
                    binding.cardHolderNameEdit.text.toString(), expirationMonth ?: 0,
                    expirationYear ?: 0,
                    binding.cvvEditText.text.toString())
        }

        binding.expiryEditText.setOnClickListener {
            // The picker opens on the previously chosen month and year, if any; picking month 5 in
            // a year ending in 31 sets the text to "5/31", since only the year modulo 100 is
            // shown.
            MonthYearPickerDialog(requireContext(), expirationMonth, expirationYear) { month, year ->
                expirationMonth = month
                expirationYear = year
                binding.expiryEditText.setText("$month/${year.rem(100)}")
            }.show()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initToolbar(getString(R.string.credit_card_create_title), R.drawable.ic_close)
    }

    override fun onStart() {
        super.onStart()
        // Attaches this fragment as the presenter's view each time it starts; onStop releases it
        // through dispose.
        presenter.setValue(this)
    }

    override fun onStop() {
        presenter.dispose()
        super.onStop()
    }

    override fun onDestroyView() {
        // Unbinding happens before the parent's view teardown, and onCreateView inflates a fresh
        // binding if the view is created again.
        binding.unbind()
        super.onDestroyView()
    }

    override fun showCard(creditCard: CreditCard) {
        // With a request code the card is handed back to the navigator, otherwise the screen just closes.
        val requestCode = arguments?.getInt("REQUEST_CODE")
        // A parent fragment navigator takes precedence over the activity. If neither one
        // implements FragmentResultDelivery, nothing is delivered and the screen stays open.
        if (requestCode != null && requestCode != 0) {
            var deliverer: FragmentResultDelivery? = null
            if (parentFragment is FragmentResultDelivery) {
                deliverer = parentFragment as FragmentResultDelivery
            } else if (activity is FragmentResultDelivery) {
                deliverer = activity as FragmentResultDelivery
            }
            if (deliverer != null) {
                val intent = Intent()
                intent.putExtra("RESULT_CREDIT_CARD", creditCard)
                deliverer.deliverResult(requestCode, Activity.RESULT_OK, intent)
            }
        } else {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Disabling the button while a request runs keeps repeated taps from starting a second
     * creation; the label switches between the loading and create texts.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            binding.createButton.isEnabled = false
            binding.createButton.text = getText(R.string.loading)
        } else {
            binding.createButton.isEnabled = true
            binding.createButton.text = getText(R.string.credit_card_create)
        }
    }

    override fun showError(throwable: Throwable) {
        binding.rootLayout.showSnackbar(throwable.getErrorMessage(requireContext()))
    }

    override fun showInvalidCardError() {
        binding.rootLayout.showSnackbar(getString(R.string.credit_card_error_invalid))
    }

    override fun showEmptyFieldsError() {
        binding.rootLayout.showSnackbar(getString(R.string.credit_card_error_empty))
    }
}
