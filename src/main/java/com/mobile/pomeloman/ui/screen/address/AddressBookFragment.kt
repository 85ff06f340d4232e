/*
 * Shows the address book by wiring an AddressAdapter to the injected presenter, and implements
 * AddressListView so the presenter can push addresses, errors and navigation back to it. The
 * presenter is attached only between onStart and onStop. A swipe removes the row from the adapter
 * at once, but the delete request goes to the presenter only when the snackbar is dismissed, and
 * undo restores the earlier list. An optional REQUEST_CODE argument turns the screen into a
 * picker, whose chosen address or cancel result is passed to a parent fragment or activity that
 * implements FragmentResultDelivery.
 */
package com.mobile.pomeloman.ui.screen.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.AddressListBaseBinding
import com.mobile.pomeloman.domain.model.Address
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.screen.address.create.CreateAddressFragment
import com.mobile.pomeloman.ui.utils.FragmentResultDelivery
import com.mobile.pomeloman.ui.utils.SwipeDeleteCallback
import com.mobile.pomeloman.ui.utils.getErrorMessage
import com.mobile.pomeloman.ui.utils.getDrawable
import com.mobile.pomeloman.ui.utils.inflateBinding
import com.mobile.pomeloman.ui.utils.parseHtml
import com.mobile.pomeloman.ui.utils.showSnackbar
import com.mobile.pomeloman.ui.utils.showSnackbarWithAction
import com.mobile.pomeloman.ui.utils.toUnderlinedHtml
import org.koin.android.ext.android.inject

class AddressBookFragment : BaseFragment(), AddressListView {

    private lateinit var binding: AddressListBaseBinding

    private val presenter: AddressListPresenter by inject()

    /**
     * Bound method references evaluate their receiver right away, so building this adapter makes
     * the lazily injected presenter resolve when the fragment object is constructed.
     */
    private val adapter = AddressAdapter(presenter::onAddressClicked,
            presenter::onEditClicked,
            presenter::dismissSwipeHint)

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = inflater.inflateBinding(R.layout.fragment_address_book, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard keeps the adapter, divider and swipe helper from being attached twice if
        // onViewCreated runs again on a view that is already set up.
        if (binding.addressList.adapter == null) {

            binding.addressList.adapter = adapter

            getDrawable(R.drawable.address_divider)?.let {
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    setDrawable(it)
                    binding.addressList.addItemDecoration(this)
                }
            }

            ItemTouchHelper(
                    SwipeDeleteCallback(
                            { viewHolder ->
                                // On view swiped remove item from list and cache it,
                                // delete it through the presenter once the snackbar is dismissed
                                val cache = adapter.addresses
                                adapter.addresses
                                        .getOrNull(viewHolder.adapterPosition)
                                        ?.let { address ->
                                            adapter.addresses = adapter.addresses.filter { it != address }
                                            binding.rootCoordinator.showSnackbarWithAction(
                                                    getString(R.string.address_deleted),
                                                    getString(R.string.undo).toUnderlinedHtml().parseHtml(),
                                                    action = { adapter.addresses = cache },
                                                    onDismiss = { presenter.deleteAddress(address) })
                                        }

                            })).let {
                it.attachToRecyclerView(binding.addressList)
            }
        }

        // The add button goes through the presenter rather than opening the editor directly.
        binding.addButton.setOnClickListener { presenter.notifyEmptyState() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only containsKey tells the two modes apart here, because newInstance stores the key only
        // when a request code is given.
        if (arguments?.containsKey("REQUEST_CODE") == true) {
            initToolbar(getString(R.string.address_book_title))
        } else {
            initToolbar(getString(R.string.profile_addresses).uppercase(), R.drawable.ic_close)
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView()
        super.onStop()
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    override fun openEditor(address: Address) {
        ((parentFragment as? FragmentResultDelivery) ?: activity as? FragmentResultDelivery)?.attachFragment(
                CreateAddressFragment.newInstance(arguments?.getInt("REQUEST_CODE"), address))
    }

    override fun returnAddress(address: Address) {
        // getInt returns 0 when the key is absent, so takeIf skips delivery outside picker mode.
        // For example, when the screen is opened from the profile without a request code, tapping
        // an address delivers nothing.
        arguments?.getInt("REQUEST_CODE")?.takeIf { it != 0 }?.let {
            ((parentFragment as? FragmentResultDelivery) ?: activity as? FragmentResultDelivery)?.run {
                deliverResult(it, Activity.RESULT_OK, Intent().also {
                    it.putExtra("RESULT_ADDRESS", address)
                })
            }
        }
    }

    override fun showAddresses(addresses: List<Address>, animateFirstItem: Boolean) {
        adapter.addresses = addresses
        adapter.trashHintPending = animateFirstItem
    }

    override fun showEmptyState() {
        ((parentFragment as? FragmentResultDelivery) ?: activity as? FragmentResultDelivery)?.attachFragment(
                CreateAddressFragment.newInstance(arguments?.getInt("REQUEST_CODE")))
    }

    override fun showError(throwable: Throwable) {
        binding.rootCoordinator.showSnackbar(throwable.getErrorMessage(requireContext()))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The editor was opened with this screen's request code, so a matching successful result
        // is passed up with its address re-wrapped under the same extra key.
        if (arguments?.getInt("REQUEST_CODE") == requestCode && resultCode == Activity.RESULT_OK) {
            ((parentFragment as? FragmentResultDelivery) ?: activity as? FragmentResultDelivery)?.run {
                deliverResult(requestCode, resultCode, Intent().apply {
                    putExtra("RESULT_ADDRESS", data?.getParcelableExtra<Parcelable>("RESULT_ADDRESS") as Parcelable)
                })
            }
        }
    }

    /**
     * In picker mode, back delivers RESULT_CANCELED and returns true to consume the press;
     * otherwise it returns false so default back handling runs.
     */
    override fun handleBackPressed() =
            arguments?.getInt("REQUEST_CODE")?.takeIf { it != 0 }?.let {
                ((parentFragment as? FragmentResultDelivery) ?: activity as? FragmentResultDelivery)?.run {
                    deliverResult(it, Activity.RESULT_CANCELED)
                }
                true
            } ?: false

    companion object {
        fun newInstance(requestCode: Int? = null) =
                AddressBookFragment().apply {
                    // An arguments bundle is always set, but REQUEST_CODE is put in only when a
                    // request code is given.
                    arguments = Bundle().also { args ->
                        requestCode?.let { args.putInt("REQUEST_CODE", requestCode) }
                    }
                }
    }
}
