/*
 * Screen that lists the saved credit cards. It can also act as a picker when it is created with a
 * request code. The presenter is attached in onStart and disposed in onStop, and pushes card lists
 * into the adapter through CreditCardBookView. Swiping a row removes it on screen before the
 * presenter is asked to delete it. Picked cards, and results coming back from the create screen,
 * go to the parent fragment or activity through FragmentResultDelivery under the same request
 * code.
 */
package com.mobile.pomeloman.ui.screen.creditcard.list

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
import com.mobile.pomeloman.databinding.CreditCardListBinding
import com.mobile.pomeloman.domain.model.CreditCard
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.screen.creditcard.create.CreateCreditCardFragment
import com.mobile.pomeloman.ui.utils.FragmentResultDelivery
import com.mobile.pomeloman.ui.utils.SwipeDeleteCallback
import com.mobile.pomeloman.ui.utils.getErrorMessage
import com.mobile.pomeloman.ui.utils.getDrawable
import com.mobile.pomeloman.ui.utils.inflateBinding
import com.mobile.pomeloman.ui.utils.showSnackbar
import org.koin.android.ext.android.inject

class CreditCardBookFragment : BaseFragment(), CreditCardBookView {

    companion object Factory {
        /**
         * With no request code the bundle stays empty, and the screen shows the plain book toolbar
         * with a close icon.
         */
        fun newInstance(requestCode: Int? = null): CreditCardBookFragment {
            val fragment = CreditCardBookFragment()
            val arguments = Bundle().apply {
                requestCode?.let {
                    putInt("REQUEST_CODE", it)
                }
            }
            fragment.arguments = arguments
            return fragment
        }
    }

    private lateinit var binding: CreditCardListBinding

    private val presenter: CreditCardBookPresenter by inject()
    /**
     * The presenter is resolved when this property is initialised, because the bound references
     * take it as their receiver.
     */
    private val adapter: CreditCardAdapter = CreditCardAdapter(
        onCreditCardClicked = presenter::onCreditCardClicked,
        onTrashAnimationDisplayed = presenter::onTrashAnimationDisplayed
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflater.inflateBinding(R.layout.fragment_credit_card_book, container)
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If adapter has been already attached, don't do CreditCardList setup.
        if (binding.creditCardList.adapter == null) {
            binding.creditCardList.adapter = this.adapter
            getDrawable(R.drawable.credit_card_divider)?.let { divider ->
                val itemDecor = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    setDrawable(divider)
                }
                binding.creditCardList.addItemDecoration(itemDecor)
            }
            // getOrNull drops swipes whose adapter position is no longer valid. The card is
            // filtered out of the adapter list first, so the row disappears right away, and the
            // presenter delete runs after the snackbar is shown.
            val swipeHandler = SwipeDeleteCallback({ holder ->
                adapter.creditCards.getOrNull(holder.adapterPosition)?.let { creditCard ->
                    adapter.creditCards = adapter.creditCards.filterNot { it == creditCard }
                    binding.rootLayout.showSnackbar(getString(R.string.credit_card_deleted))
                    presenter.deleteCreditCard(creditCard)
                }
            })
            ItemTouchHelper(swipeHandler).attachToRecyclerView(binding.creditCardList)
        }
        binding.addButton.setOnClickListener {
            presenter.onAddCardClicked()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A request code means the screen is picking a card for a caller, so it gets the choose
        // title instead of the uppercased profile title.
        if (arguments?.containsKey("REQUEST_CODE") == true) {
            initToolbar(getString(R.string.credit_card_choose))
        } else {
            initToolbar(getString(R.string.profile_credit_cards).uppercase(), R.drawable.ic_close)
        }
    }

    override fun onStart() {
        super.onStart()
        // Attaching starts a new card subscription, so each return to the started state reloads
        // the list.
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.dispose()
        super.onStop()
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    /**
     * The list is assigned before the flag, so rows created during that assignment's refresh can
     * still use the previous flag.
     */
    override fun showCreditCards(creditCards: List<CreditCard>, needToShowTrashAnim: Boolean) {
        adapter.creditCards = creditCards
        adapter.setShouldAnimateTrash(needToShowTrashAnim)
    }

    override fun openAddCardScreen() {
        // A parent fragment that implements FragmentResultDelivery takes priority over the
        // activity, and if neither implements it the call does nothing.
        val fragment = parentFragment as? FragmentResultDelivery ?: activity as? FragmentResultDelivery
        // A null request code is passed through when the screen was opened without one.
        fragment?.attachFragment(CreateCreditCardFragment.newInstance(arguments?.getInt("REQUEST_CODE")))
    }

    override fun showError(throwable: Throwable) {
        binding.root.showSnackbar(throwable.getErrorMessage(requireContext()))
    }

    override fun returnCreditCard(creditCard: CreditCard) {
        arguments?.let { bundle ->
            val requestCode = bundle.getInt("REQUEST_CODE")
            // getInt returns 0 for a missing key, so 0 is treated as "not picking" and a click
            // returns nothing.
            if (requestCode != 0) {
                val fragment = parentFragment as? FragmentResultDelivery ?: activity as? FragmentResultDelivery
                fragment?.deliverResult(requestCode, Activity.RESULT_OK, Intent().apply {
                    putExtra("RESULT_CREDIT_CARD", creditCard)
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        arguments?.let { bundle ->
            if (requestCode == bundle.getInt("REQUEST_CODE") && resultCode == Activity.RESULT_OK) {
                val fragment = parentFragment as? FragmentResultDelivery ?: activity as? FragmentResultDelivery
                fragment?.deliverResult(requestCode, resultCode, Intent().apply {
                    putExtra("RESULT_CREDIT_CARD", data?.getParcelableExtra<Parcelable>("RESULT_CREDIT_CARD") as Parcelable)
                })
            }
        }
    }
}
