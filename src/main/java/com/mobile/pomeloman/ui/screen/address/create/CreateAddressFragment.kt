/*
 * Runs the address form screen as the view half of a presenter pair. User taps go to
 * CreateAddressPresenter, which calls back through CreateAddressView to fill fields, open popups,
 * toggle the button's loading state or report the saved address. The arguments built by
 * newInstance set the mode. An Address argument pre-fills the form and shows the edit title. A
 * nonzero request code makes a successful save hand the address to a FragmentResultDelivery
 * instead of going back. The presenter is attached in onStart, which also reloads the state list,
 * and disposed in onStop.
 */
package com.mobile.pomeloman.ui.screen.address.create

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.AddressFormBinding
import com.mobile.pomeloman.domain.model.Address
import com.mobile.pomeloman.domain.model.State
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.utils.BottomButtonBehavior
import com.mobile.pomeloman.ui.utils.FragmentResultDelivery
import com.mobile.pomeloman.ui.utils.getErrorMessage
import com.mobile.pomeloman.ui.utils.hideKeyboard
import com.mobile.pomeloman.ui.utils.inflateBinding
import com.mobile.pomeloman.ui.utils.showSnackbar
import org.koin.android.ext.android.inject

class CreateAddressFragment : BaseFragment(), CreateAddressView {

    /**
     * Set in onCreateView and unbound in onDestroyView; every view callback below reads it, so
     * they rely on the view existing when the presenter calls them.
     */
    private lateinit var binding: AddressFormBinding

    private val presenter: CreateAddressPresenter by inject()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = inflater.inflateBinding(R.layout.fragment_create_address, container)
        return binding.root
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        (binding.createButton.layoutParams as CoordinatorLayout.LayoutParams).behavior =
                BottomButtonBehavior()
        // The state is not passed here because the presenter keeps the selected state id itself;
        // the province field only holds its display name.
        binding.createButton.setOnClickListener {
            presenter.saveAddress(
                    addressLine1 = binding.addressLine1Input.text.toString(),
                    addressLine2 = binding.addressLine2Input.text.toString(),
                    postalCode = binding.postalCodeInput.text.toString(),
                    name = binding.addressName.text.toString()
            )
        }

        // The keyboard is hidden first; the presenter then either shows its cached states or, if
        // none are cached yet, starts loading them.
        binding.provinceInput.setOnClickListener {
            context?.hideKeyboard(binding.root)
            presenter.showStatesOrLoad()
        }
        binding.addressName.setOnClickListener {
            context?.hideKeyboard(binding.root)
            presenter.openNamePopup()
        }

        // When an address is passed in, the form edits it instead of creating a new one
        val address = arguments?.getParcelable<Address>(EXTRA_ADDRESS)
        // Called before the fields are filled so the presenter also takes the stored stateId;
        // saving an unchanged edited address therefore still has a state.
        presenter.setAddress(address)
        address?.let {
            binding.addressLine1Input.setText(it.address1)
            binding.addressLine2Input.setText(it.address2)
            binding.postalCodeInput.setText(it.postalCode)
            binding.provinceInput.setText(it.state)
            binding.addressName.setText(it.name)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reads the same argument as onViewCreated, so the title and the edit mode always agree.
        val title = if (arguments?.getParcelable<Address>(EXTRA_ADDRESS) != null) {
            getString(R.string.address_edit_title)
        } else {
            getString(R.string.address_create_title)
        }
        initToolbar(title, iconRes = R.drawable.ic_close)
    }

    override fun onStart() {
        super.onStart()
        // attachView also logs the screen to analytics, and states are reloaded on every start.
        presenter.attachView(this)
        presenter.loadStates()
    }

    override fun onStop() {
        // The presenter is disposed before the fragment finishes stopping.
        presenter.dispose()
        super.onStop()
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    override fun onAddressSaved(address: Address) {
        // Bundle.getInt gives 0 for a missing key, and newInstance always sets a Bundle. So
        // newInstance(requestCode = null) reads 0 and goes back, while newInstance(requestCode =
        // 5) delivers the result under code 5.
        val requestCode = arguments?.getInt(REQUEST_CODE)
        if (requestCode == null || requestCode == 0) {
            requireActivity().onBackPressed()
        } else {
            // Opened for a result: hand the saved address back through the navigator
            val resultDeliver = when {
                // The parent fragment wins over the activity. If neither is a FragmentResultDelivery,
                // the result is dropped and the screen stays open.
                parentFragment is FragmentResultDelivery -> parentFragment as FragmentResultDelivery
                activity is FragmentResultDelivery -> activity as FragmentResultDelivery
                else -> null
            }
            // Delivering the result does not close this screen by itself.
            resultDeliver?.let {
                val intent = Intent().apply {
                    putExtra(RESULT_ADDRESS, address)
                }
                it.deliverResult(requestCode, Activity.RESULT_OK, intent)
            }
        }
    }

    override fun showError(throwable: Throwable) {
        binding.rootLayout.showSnackbar(throwable.getErrorMessage(requireContext()))
    }

    /**
     * Builds a new popup list each time it is called, filled from the given states.
     */
    override fun showStates(states: List<State>) {
        val recyclerView = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        val width = resources.getDimension(R.dimen.address_state_popup_width)
        val popupWindow = PopupWindow(recyclerView, width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The background is set along with outside-touchable so that a tap outside the popup
        // closes it.
        popupWindow.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.white)))
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        // Popup elevation only exists from Lollipop on, so older devices show it flat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.elevation = 20f
        }
        // The selection goes through the presenter, which stores the state id and calls showState
        // back to fill the field.
        val adapter = StateAdapter { state ->
            presenter.selectState(state)
            popupWindow.dismiss()
        }
        adapter.states = states
        recyclerView.adapter = adapter
        // Anchored under the dropdown icon: the negated horizontal dimension shifts the popup
        // left, and the vertical one moves it down.
        popupWindow.showAsDropDown(
                binding.provinceDropdownIcon,
                -resources.getDimension(R.dimen.address_state_popup_width_offset_horizontal).toInt(),
                resources.getDimension(R.dimen.address_state_popup_width_offset_vertical).toInt()
        )
    }

    /**
     * Inflated with a null root because a popup content view has no parent to attach to.
     */
    @SuppressLint("InflateParams")
    override fun openNamePopup() {
        val root = LayoutInflater.from(context).inflate(R.layout.popup_address_name, null)

        val width = resources.getDimension(R.dimen.address_name_popup_width)
        val popupWindow = PopupWindow(root, width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.white)))
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.elevation = 20f
        }
        // One listener is shared by both entries, so the saved name is exactly the tapped label's
        // text.
        val listener = View.OnClickListener { view ->
            presenter.selectName((view as TextView).text.toString())
            popupWindow.dismiss()
        }

        root.findViewById<TextView>(R.id.home).setOnClickListener(listener)
        root.findViewById<TextView>(R.id.office).setOnClickListener(listener)

        popupWindow.showAsDropDown(
                binding.nameDropdownIcon,
                -resources.getDimension(R.dimen.address_name_popup_width_offset_horizontal).toInt(),
                resources.getDimension(R.dimen.address_name_popup_width_offset_vertical).toInt()
        )
    }

    override fun showState(state: State) {
        binding.provinceInput.setText(state.name)
    }

    override fun showName(name: String) {
        binding.addressName.setText(name)
    }

    /**
     * The button is disabled while a save runs, so repeated taps cannot start a second request.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            binding.createButton.isEnabled = false
            binding.createButton.text = getString(R.string.loading)
        } else {
            binding.createButton.isEnabled = true
            binding.createButton.text = getString(R.string.address_create)
        }
    }

    /**
     * Shown when the presenter's local checks fail, as opposed to showError for failed requests.
     */
    override fun showCreateError() {
        binding.rootLayout.showSnackbar(getString(R.string.address_create_error))
    }

    companion object {
        const val REQUEST_CODE = "REQUEST_CODE"
        const val EXTRA_ADDRESS = "EXTRA_ADDRESS"
        const val RESULT_ADDRESS = "RESULT_ADDRESS"

        /**
         * A null requestCode leaves the key out entirely, and a null address starts the form in
         * create mode.
         */
        fun newInstance(requestCode: Int? = null, address: Address? = null): CreateAddressFragment {
            val fragment = CreateAddressFragment()
            val args = Bundle()
            requestCode?.let { args.putInt(REQUEST_CODE, it) }
            address?.let { args.putParcelable(EXTRA_ADDRESS, it) }
            fragment.arguments = args
            return fragment
        }
    }
}
