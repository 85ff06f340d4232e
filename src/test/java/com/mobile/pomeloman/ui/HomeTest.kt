/*
 * Opens the home screen on a chosen tab and follows it, by clicks and touches, into the screens it
 * starts. Each test inherits a chosen language and a signed-in customer from the @Before method.
 * It then drives views by id and checks either the text shown or the Intent the activity fired,
 * read through next(). The titles, ids and counts expected here are those the shop server returns
 * for this customer, so changing that data means changing these numbers.
 */
package com.mobile.pomeloman.ui

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.ui.screen.auth.AuthActivity
import com.mobile.pomeloman.ui.screen.category.CategoryDetailsActivity
import com.mobile.pomeloman.ui.screen.contact.ContactActivity
import com.mobile.pomeloman.ui.screen.home.HomeActivity
import com.mobile.pomeloman.ui.screen.home.HomeScreen
import com.mobile.pomeloman.ui.screen.home.feed.FeedAdapter
import com.mobile.pomeloman.ui.screen.home.profile.ProfileActivity
import com.mobile.pomeloman.ui.screen.lang.LangActivity
import com.mobile.pomeloman.ui.screen.order.OrderActivity
import com.mobile.pomeloman.ui.screen.returns.ReturnsActivity
import com.mobile.pomeloman.ui.screen.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home tabs and the screens they open, through the app's screens: feed, categories, profile, contact and returns. */
class HomeTest : ScreenTest() {
    private lateinit var phone: String

    @Before
    fun customer() {
        chooseLanguage()
        phone = signIn()
    }

    private fun home(tab: HomeScreen) = start(HomeActivity::class.java, HomeActivity.createIntent(RuntimeEnvironment.getApplication(), tab))

    @Test
    fun feedShowsTheServersCardsAndAddToBagRaisesTheBadge() {
        val home = home(HomeScreen.FEED)
        // takeIf yields null until the adapter holds all six feed cards, so the list is only used
        // once the feed has loaded.
        val list = waitFor { home.findViewById<RecyclerView>(R.id.list)?.takeIf { it.adapter?.itemCount == 6 } }
        // A vertical drag that starts over a card scrolls the feed.
        val now = SystemClock.uptimeMillis()
        // Four events 20 ms apart at x = 100 move the finger from 80% to 20% of the list's height,
        // which for a 1000 px list is from y 800 to y 200. An upward drag moves the content down,
        // so the scroll offset must grow above zero.
        listOf(MotionEvent.ACTION_DOWN to 0.8f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to 0.2f, MotionEvent.ACTION_UP to 0.2f)
            .forEachIndexed { i, (action, y) -> list.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20L, action, 100f, list.height * y, 0)) }
        assertTrue(list.computeVerticalScrollOffset() > 0)
        // Rows only get view holders once they are laid out, so each position is scrolled to
        // before its item view is awaited.
        val cards = (0..5).map { i -> list.scrollToPosition(i); waitFor { list.findViewHolderForAdapterPosition(i)?.itemView } }
        val titles = listOf("Oxford week", "The white shirt", "Chinos", "Find your fit", "Favourites", "Shop by category")
        assertEquals(titles, cards.map { it.findViewById<TextView>(R.id.title).text.toString() })
        cards[0].performClick()
        // The first card opens category 1, and the default of 0 makes a missing extra fail the
        // check.
        assertEquals(1L, home.next().getLongExtra("EXTRA_CATEGORY_ID", 0))
        val nav = home.findViewById<View>(R.id.home_navigation)
        assertEquals(null, nav.shownText("1"))
        list.scrollToPosition(2)
        // Position 2 is the Chinos card, and after its button adds to the bag the navigation badge
        // must show 1.
        waitFor { list.findViewHolderForAdapterPosition(2)?.itemView?.findViewById<View>(R.id.button) }.performClick()
        waitFor { nav.shownText("1") }
        // Cards that come back without a cta keep no title of the last one on their buttons.
        (list.adapter as FeedAdapter).apply { feeds = feeds.map { it.copy(cta = null) } }
        (2..3).forEach { i ->
            list.scrollToPosition(i)
            // Comparing with == true keeps waiting while the holder or its button is still null,
            // instead of passing early.
            waitUntil { list.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.button)?.text?.isEmpty() == true }
        }
    }

    @Test
    fun categoryOpensAndLoadsItsSecondPage() {
        val home = home(HomeScreen.FEED)
        val nav = home.findViewById<BottomNavigationView>(R.id.home_navigation)
        // Switches the home screen to the category tab, and the Tees tile is then searched for
        // among the shown views of its list.
        home.findViewById<View>(R.id.menu_category).performClick()
        val tees = waitFor { home.findViewById<View>(R.id.list).shownText("Tees") }
        (tees.parent as View).findViewById<View>(R.id.shadow).performClick()
        val intent = home.next()
        assertEquals(3L, intent.getLongExtra("EXTRA_CATEGORY_ID", 0))
        val category = start(CategoryDetailsActivity::class.java, intent)
        val list = waitFor { category.findViewById<RecyclerView>(R.id.list)?.takeIf { it.adapter?.itemCount == 21 } }
        assertEquals("TEES", category.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // The first page holds 21 items, so scrolling to its last one, position 20, must bring in
        // the second page and raise the count to 26.
        list.scrollToPosition(20)
        waitFor { list.takeIf { it.adapter?.itemCount == 26 } }
        // Going back on the home screen after it switched to the category tab leaves it on the
        // feed tab.
        home.onBackPressed()
        assertEquals(R.id.menu_feed, nav.selectedItemId)
    }

    @Test
    fun profileShowsTheCustomerAndLogsOut() {
        val home = home(HomeScreen.PROFILE)
        waitFor { home.window.decorView.shownText("Hi Ann") }
        assertNotNull(home.window.decorView.shownText("$phone@example.com"))
        val links = listOf(R.id.orders_view to OrderActivity::class, R.id.credit_cards_view to ProfileActivity::class,
            R.id.addresses_view to ProfileActivity::class, R.id.returns_view to ReturnsActivity::class,
            R.id.contact_view to ContactActivity::class, R.id.language_view to LangActivity::class)
        links.forEach { (id, screen) ->
            home.findViewById<View>(id).performClick()
            assertEquals(screen.java.name, home.next().component!!.className)
        }
        home.findViewById<View>(R.id.logout_view).performClick()
        assertEquals(AuthActivity::class.java.name, home.next().component!!.className)
        // After logout a fresh start screen also routes to sign-in, so the logout holds beyond the
        // home screen.
        assertEquals(AuthActivity::class.java.name, start(StartActivity::class.java).next().component!!.className)
    }

    @Test
    fun contactAndReturnsFireTheEmailAndDialIntents() {
        val contact = start(ContactActivity::class.java)
        val returns = start(ReturnsActivity::class.java)
        returns.findViewById<View>(R.id.contact_button).performClick()
        val clicks = listOf(contact to R.id.contact_email, contact to R.id.contact_phone, returns to R.id.contact_email_button, returns to R.id.contact_phone_button)
        // next() is read right after each click, so every action and data pair belongs to the
        // click before it.
        val fired = clicks.map { (screen, id) -> screen.findViewById<View>(id).performClick(); screen.next().run { action to dataString } }
        val mail = Intent.ACTION_SENDTO to "mailto:help@example.com"
        val dial = Intent.ACTION_DIAL to "tel:+6620000000"
        assertEquals(listOf(mail, dial, mail, dial), fired)
    }

    @Test
    fun feedLanguageSelectorSwitchesToThaiStrings() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val selector = waitFor { home.get().findViewById<TextView>(R.id.lang_selector) }
        assertEquals("EN", selector.text.toString())
        selector.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.th).performClick()
        // home.get() is read again on every try, and the wait ends only when the selector reads
        // the Thai label.
        val thai = waitFor { home.get().takeIf { it.findViewById<TextView>(R.id.lang_selector)?.text == "ไทย" } }
        assertEquals("เพิ่มลงถุง", thai.getString(R.string.product_add_to_bag))
        assertTrue(thai.resources.getBoolean(R.bool.thai_lang))
    }
}
