/*
 * Walks a signed-in customer through the product page, the size sheet and guide, the bag,
 * checkout, and the profile's order, address and card lists. Private helpers wait for the right
 * fragment or row, send touches, and fill the address and card forms through their popups and
 * dialogs, so each test is a chain of clicks followed by waits on shown text. Some tests first
 * seed the bag, addresses or orders through the app's use cases. They then check both the screen
 * and the saved data, read back through the same use cases.
 */
package com.mobile.pomeloman.ui

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mobile.pomeloman.R
import com.mobile.pomeloman.domain.usecase.AddToBagUseCase
import com.mobile.pomeloman.domain.usecase.AddressListUseCase
import com.mobile.pomeloman.domain.usecase.CheckoutUseCase
import com.mobile.pomeloman.domain.usecase.CreateAddressUseCase
import com.mobile.pomeloman.domain.usecase.GetCreditCards
import com.mobile.pomeloman.domain.usecase.GetStates
import com.mobile.pomeloman.domain.usecase.ObserveBagUseCase
import com.mobile.pomeloman.ui.screen.address.AddressBookFragment
import com.mobile.pomeloman.ui.screen.address.create.CreateAddressFragment
import com.mobile.pomeloman.ui.screen.bag.BagActivity
import com.mobile.pomeloman.ui.screen.bag.BagFragment
import com.mobile.pomeloman.ui.screen.bag.checkout.CheckoutFragment
import com.mobile.pomeloman.ui.screen.creditcard.create.CreateCreditCardFragment
import com.mobile.pomeloman.ui.screen.creditcard.list.CreditCardBookFragment
import com.mobile.pomeloman.ui.screen.home.profile.ProfileActivity
import com.mobile.pomeloman.ui.screen.order.OrderActivity
import com.mobile.pomeloman.ui.screen.order.adapter.OrderDetailFragment
import com.mobile.pomeloman.ui.screen.order.confirmation.OrderConfirmationFragment
import com.mobile.pomeloman.ui.screen.order.history.OrderHistoryFragment
import com.mobile.pomeloman.ui.screen.product.ProductActivity
import com.mobile.pomeloman.ui.screen.product.ProductImageFullPageFragment
import com.mobile.pomeloman.ui.screen.product.SizeGuideFragment
import com.mobile.pomeloman.ui.screen.product.SizeSelectBottomSheet
import com.mobile.pomeloman.ui.widgets.CircleIndicatorLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNumberPicker
import java.util.Calendar

/** Product page, size guide, bag, checkout, orders, address and card books through the real App, its modules and the stand-in shop server, by clicks on the screens' views. */
class ShoppingTest : ScreenTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.click(id: Int) = findViewById<View>(id).performClick()
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * The window's decor view, so text and ids are searched across the activity's whole window.
     */
    private val Activity.root: View get() = window.decorView

    /** The fragment on top of the activity's content, once its view is made. */
    private inline fun <reified F : Fragment> FragmentActivity.top(): F {
        // Waits until the fragment in the content container is of type F and has made its view,
        // since right after a click the new fragment may not be there yet or may have no view.
        waitUntil { supportFragmentManager.findFragmentById(android.R.id.content).let { it is F && it.view != null } }
        return supportFragmentManager.findFragmentById(android.R.id.content) as F
    }

    /** The row, once the list holds it. */
    private fun RecyclerView.row(position: Int): View {
        // Waits until the adapter has an item at this position, because with fewer items the
        // holder lookup below would fail.
        waitUntil { adapter!!.itemCount > position }
        if (findViewHolderForAdapterPosition(position) == null) {
            // With no holder yet, the list is measured and laid out at exactly 480 by 3000 px, so
            // that rows inside that area get bound before the lookup.
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 3000)
        }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A finger drags the row leftwards across the list. */
    private fun RecyclerView.swipeLeft(position: Int) {
        val y = row(position).let { it.top + it.height / 2f }
        val start = SystemClock.uptimeMillis()
        // Step n puts the finger at width × (10 − n) / 10, 10 ms after the step before. For a 480
        // px list that is 480, 432 and so on, down to 48 px at step 9.
        fun touch(action: Int, step: Int) = dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, action, width * (10 - step) / 10f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..9).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        // The finger lifts where the last move left it, 90% of the width to the left of where it
        // went down.
        touch(MotionEvent.ACTION_UP, 9)
    }

    private fun popup(): PopupWindow? = Shadow.extract<ShadowApplication>(app).latestPopupWindow

    private fun fillAddress(form: View, line1: String) {
        form.type(R.id.address_line_1, line1)
        form.type(R.id.address_postal_code, "10110")
        // The name field opens a popup of choices, and its home entry is picked.
        form.click(R.id.address_name)
        popup()!!.contentView.click(R.id.home)
        // The province field is clicked again on each try until the popup shown is the states
        // list, and then its first state is picked.
        waitUntil { form.click(R.id.address_province); popup()?.contentView is RecyclerView }
        (popup()!!.contentView as RecyclerView).row(0).performClick()
        form.click(R.id.create_button)
    }

    private fun fillCard(form: View, number: String) {
        form.type(R.id.credit_card_number, number)
        form.type(R.id.credit_card_holder_name, "ANN LEE")
        form.type(R.id.credit_card_cvv, "123")
        form.click(R.id.credit_card_expiry)
        // In the expiry dialog month 12 is picked, plus then raises the year, and OK closes it.
        // The checkout test reads this back as 12 and next year.
        ShadowDialog.getLatestDialog().window!!.decorView.apply { click(R.id.month_12); click(R.id.plus); click(R.id.button_ok) }
        form.click(R.id.create_button)
    }

    private fun openSizeSheet(product: FragmentActivity, name: String = "Oxford Shirt White"): SizeSelectBottomSheet {
        // Waits for the product to load under the expected name, so the size selector belongs to
        // that product.
        waitUntil { product.root.text(R.id.product_name) == name }
        product.root.click(R.id.layout_size_selector)
        // The sheet is the fragment tagged SizeSelectFragment, and it is used once its view
        // exists.
        waitUntil { product.supportFragmentManager.findFragmentByTag("SizeSelectFragment")?.view != null }
        return product.supportFragmentManager.findFragmentByTag("SizeSelectFragment") as SizeSelectBottomSheet
    }

    @Test
    fun productPageAddsTheSizePickedInTheSheet() {
        signIn()
        val product = start(ProductActivity::class.java, ProductActivity.createIntent(app, 101))
        val sheet = openSizeSheet(product)
        assertEquals("฿1,290", product.root.text(R.id.product_price))
        val picker = sheet.view!!.findViewById<NumberPicker>(R.id.number_picker)
        // The picker's value-change listener is called directly, as if the wheel moved from index
        // 0 to 1. The bag check below expects attribute 1012 for that choice.
        Shadow.extract<ShadowNumberPicker>(picker).onValueChangeListener.onValueChange(picker, 0, 1)
        sheet.view!!.click(R.id.done_button)
        // The footer button adds the chosen size, and both the confirmation text and the saved bag
        // are checked.
        product.root.click(R.id.footer_button)
        waitUntil { product.root.shownText("Added to your bag") != null }
        // The bag is observed through the use case until it holds a product, so the check sees the
        // saved state and not just the screen.
        val bag = get<ObserveBagUseCase>().observeBag().awaitValue { it.products.isNotEmpty() }
        assertEquals(listOf(1012L), bag.products.map { it.idProductAttribute })
    }

    private fun openSizeGuide(product: FragmentActivity, name: String = "Oxford Shirt White"): View {
        openSizeSheet(product, name).view!!.click(R.id.cl_size_guide)
        waitUntil { product.supportFragmentManager.fragments.any { it is SizeGuideFragment && it.view != null } }
        return product.supportFragmentManager.fragments.first { it is SizeGuideFragment }.view!!
    }

    @Test
    fun sizeGuideAndFullScreenImagesOpen() {
        val product = start(ProductActivity::class.java, ProductActivity.createIntent(app, 101))
        val guide = openSizeGuide(product)
        assertEquals(listOf("Chest", "Neck"), listOf(guide.text(R.id.lbl_measurement_1), guide.text(R.id.lbl_measurement_2)))
        assertEquals("86-91 cm", guide.findViewById<RecyclerView>(R.id.list).row(0).text(R.id.lbl_measurement_1))
        val pager = product.root.findViewById<View>(R.id.image_pager)
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, make a tap on the image pager, which
        // opens the full-page image fragment.
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        val images = product.top<ProductImageFullPageFragment>().view!!.findViewById<ViewPager>(R.id.vp_list_image)
        assertEquals(3, images.adapter!!.count)
        // An indicator given a pager that already has its pages shows their dots, also when given it again.
        assertEquals(3, CircleIndicatorLayout(product).apply { viewPager = images; viewPager = images }.childCount)
    }

    @Test
    fun sizeGuideWithoutTwoMeasurementsListsItsSizesUnderBlankHeaders() {
        // 102 has no measurements at all, 103 one per size.
        for ((id, name) in listOf(102L to "Oxford Shirt Blue", 103L to "Slim Chinos")) {
            val product = start(ProductActivity::class.java, ProductActivity.createIntent(app, id))
            val guide = openSizeGuide(product, name)
            // Without two measurements both headers stay blank, but every size still gets a row:
            // three rows, the third with an empty first measurement.
            assertEquals(listOf("", ""), listOf(guide.text(R.id.lbl_measurement_1), guide.text(R.id.lbl_measurement_2)))
            val sizes = guide.findViewById<RecyclerView>(R.id.list)
            assertEquals(3, sizes.adapter!!.itemCount)
            assertEquals("", sizes.row(2).text(R.id.lbl_measurement_1))
        }
    }

    @Test
    @Config(qualifiers = "h800dp")
    fun bagChangesQuantityRemovesWithUndoAndAppliesAVoucher() {
        signIn()
        // One item, attribute 1011, is put in the bag through the use case before the bag screen
        // opens. The list therefore starts with its row at 0 and the voucher row at 1.
        get<AddToBagUseCase>().addToBag(101, productAttributeId = 1011).await()
        val bag = start(BagActivity::class.java, BagActivity.createIntent(app))
        val screen = bag.top<BagFragment>().view!!
        val list = screen.findViewById<RecyclerView>(R.id.list)
        waitUntil { screen.text(R.id.total) == "฿1,390" }
        list.row(0).click(R.id.plus)
        // Plus raises the quantity to 2, and the total to 2,580, which is twice 1,290.
        waitUntil { screen.text(R.id.total) == "฿2,580" }
        list.row(1).apply { type(R.id.voucher_input, "WELCOME10"); click(R.id.voucher_apply) }
        // WELCOME10 takes 10% off: 2,580 − 258 = 2,322, and the discount line shows 258.
        waitUntil { screen.text(R.id.total) == "฿2,322" }
        assertTrue(screen.shownText("Voucher WELCOME10") != null && screen.shownText("฿258") != null)
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(screen.findViewById<View>(R.id.bottom_sheet_container)).state)
        list.row(1).click(R.id.voucher_remove)
        waitUntil { screen.text(R.id.total) == "฿2,580" }
        // The bag redrawn with its voucher row on screen offers a voucher again.
        waitUntil { screen.shownText("Have a voucher code?") != null }
        // Swiping the item row away leaves only the voucher row and shows a snackbar whose action
        // is Undo.
        list.swipeLeft(0)
        waitUntil { list.adapter!!.itemCount == 1 && screen.shownText("Undo") != null }
        // The snackbar's action button brings the item back, so the list holds two rows again.
        screen.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        waitUntil { list.adapter!!.itemCount == 2 }
        list.swipeLeft(0)
        // The second removal is not undone. The wait ends when the snackbar's action is gone, and
        // then the saved bag must turn empty.
        waitUntil { list.adapter!!.itemCount == 1 && screen.findViewById<View>(com.google.android.material.R.id.snackbar_action) == null }
        get<ObserveBagUseCase>().observeBag().awaitValue { it.products.isEmpty() }
    }

    @Test
    fun checkoutWithANewAddressAndCardShowsThePaymentFailureThenRetriesPayment() {
        signIn()
        get<AddToBagUseCase>().addToBag(101, productAttributeId = 1011).await()
        get<AddToBagUseCase>().addToBag(102, productAttributeId = 1021).await()
        // createIntent with true opens the bag on the checkout path. Here the address form comes
        // first, then the card form, then checkout.
        val bag = start(BagActivity::class.java, BagActivity.createIntent(app, true))
        fillAddress(bag.top<CreateAddressFragment>().view!!, "1 Sukhumvit")
        fillCard(bag.top<CreateCreditCardFragment>().view!!, "4242 4242 4242 4242")
        val checkout = bag.top<CheckoutFragment>().view!!
        waitUntil { checkout.text(R.id.bag_button) == "Place order" }
        // The new address and card appear on checkout, and the expiry reads 12 and next year, as
        // fillCard set it.
        assertTrue(checkout.shownText("1 Sukhumvit") != null && checkout.shownText("Card ending 4242, expires 12/${Calendar.getInstance().get(Calendar.YEAR) + 1}") != null)
        checkout.click(R.id.bag_button)
        val confirmation = bag.top<OrderConfirmationFragment>().view!!
        // The first payment is declined, and the confirmation still shows the images of both
        // ordered items.
        waitUntil { confirmation.text(R.id.title) == "Payment failed" }
        assertEquals("The payment was declined", confirmation.text(R.id.subtitle))
        assertEquals(2, confirmation.findViewById<RecyclerView>(R.id.image_recycler_view).adapter!!.itemCount)
        // From here the server accepts payments. The retry button leads to the card book, whose
        // first card is picked to pay again.
        server.payments = true
        confirmation.click(R.id.button)
        bag.top<CreditCardBookFragment>().view!!.findViewById<RecyclerView>(R.id.credit_card_list).row(0).performClick()
        waitUntil { confirmation.text(R.id.title) == "Thank you for your order" }
    }

    @Test
    fun atCheckoutAnAddressRowIsChosenAndItsEditOpensTheForm() {
        signIn()
        checkoutBag()
        get<CreateAddressUseCase>().createAddress("2 Second Road", "", "10110", get<GetStates>().loadStates().await().first().stateId, "Office").await()
        val bag = start(BagActivity::class.java, BagActivity.createIntent(app, true))
        val checkout = bag.top<CheckoutFragment>().view!!
        val rows = checkout.findViewById<RecyclerView>(R.id.list)
        // Row 0 is the checkout's address row, and it shows 1 Road before the second address is
        // chosen.
        waitUntil { rows.row(0).text(R.id.subtitle) == "1 Road" }
        // Clicking the address row's action button opens the address book, and its list is looked
        // up anew on each call.
        fun book() = rows.row(0).click(R.id.action_button).let { bag.top<AddressBookFragment>().view!!.findViewById<RecyclerView>(R.id.address_list) }
        // Row 1 of the book is the 2 Second Road address created above, and picking it changes the
        // checkout's address.
        book().row(1).performClick()
        waitUntil { rows.row(0).text(R.id.subtitle) == "2 Second Road" }
        book().row(1).click(R.id.edit_button)
        assertEquals("2 Second Road", bag.top<CreateAddressFragment>().view!!.text(R.id.address_line_1))
    }

    @Test
    fun orderHistoryOpensAnOrderWithItsTracking() {
        signIn()
        checkoutBag()
        val order = get<CheckoutUseCase>().observeCheckout().await().order
        val orders = start(OrderActivity::class.java, OrderActivity.createIntent(app))
        orders.top<OrderHistoryFragment>().view!!.findViewById<RecyclerView>(R.id.list).row(0).performClick()
        val detail = orders.top<OrderDetailFragment>().view!!
        waitUntil { detail.text(R.id.toolbar_title) == "Order ${order.orderReference}" }
        val rows = detail.findViewById<RecyclerView>(R.id.list)
        // The first detail row shows this order's status. After a click on it, it shows a timeline
        // with one child per tracking entry.
        assertEquals("Payment error", rows.row(0).text(R.id.status))
        rows.row(0).click(R.id.current_status_layout)
        waitUntil { rows.row(0).findViewById<ViewGroup>(R.id.timeline_layout).visibility == View.VISIBLE }
        assertEquals(order.statusTracking.size, rows.row(0).findViewById<ViewGroup>(R.id.timeline_layout).childCount)
    }

    @Test
    fun addressIsEditedAndDeleted() {
        signIn()
        val state = get<GetStates>().loadStates().await().first()
        get<CreateAddressUseCase>().createAddress("1 Road", "", "10110", state.stateId, "Home").await()
        val profile = start(ProfileActivity::class.java, ProfileActivity.createIntent(app, ProfileActivity.Screen.ADDRESSES))
        fun list() = profile.top<AddressBookFragment>().view!!.findViewById<RecyclerView>(R.id.address_list)
        list().row(0).click(R.id.edit_button)
        profile.top<CreateAddressFragment>().view!!.apply { type(R.id.address_line_1, "9 Silom"); click(R.id.create_button) }
        val list = list()
        waitUntil { list.row(0).text(R.id.subtitle).startsWith("9 Silom") }
        // A left swipe deletes the address: the list empties and the deletion message is shown.
        list.swipeLeft(0)
        waitUntil { list.adapter!!.itemCount == 0 && profile.root.shownText("Address deleted") != null }
        // The address list is fetched again on every repeat, so the waiting subscriber sees the
        // deletion once the saved list comes back empty.
        val saved = get<AddressListUseCase>().getAddresses().toObservable().repeat().test()
        waitUntil { saved.values().lastOrNull()?.isEmpty() == true }
    }

    @Test
    fun cardWithABadNumberIsRefusedAndAGoodOneAddedThenDeleted() {
        signIn()
        val profile = start(ProfileActivity::class.java, ProfileActivity.createIntent(app, ProfileActivity.Screen.CREDIT_CARD))
        val form = profile.top<CreateCreditCardFragment>().view!!
        // The first number is refused with an error and the form stays. Only the number is then
        // retyped, and the holder, CVV and expiry are kept.
        fillCard(form, "4242 4242 4242 4241")
        waitUntil { form.shownText("The card details are not valid.") != null }
        form.type(R.id.credit_card_number, "5555 5555 5555 4444")
        form.click(R.id.create_button)
        val list = profile.top<CreditCardBookFragment>().view!!.findViewById<RecyclerView>(R.id.credit_card_list)
        // Saving the second number leads to the card list with one card. A left swipe deletes it,
        // and the repeated load must then return no cards.
        waitUntil { list.adapter!!.itemCount == 1 }
        list.swipeLeft(0)
        waitUntil { list.adapter!!.itemCount == 0 }
        get<GetCreditCards>().loadCreditCards().toObservable().repeat().awaitValue { it.isEmpty() }
    }
}
