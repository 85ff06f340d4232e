/*
 * Covers the way into the app: the language screen, phone sign-up and log-in, deep links, push
 * messages and the forced-update prompt. Helpers drive the language slide and the phone and code
 * forms by touches and typing. Each test then checks the Intent the screen started next, the
 * stored language, or what was posted. The log-in, deep-link and update tests first choose a
 * language and sign in through the shared helpers.
 */
package com.mobile.pomeloman.ui

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mobile.pomeloman.R
import com.mobile.pomeloman.android.notification.MessagingService
import com.mobile.pomeloman.domain.usecase.GetUserId
import com.mobile.pomeloman.domain.usecase.LogoutUseCase
import com.mobile.pomeloman.ui.screen.auth.AuthActivity
import com.mobile.pomeloman.ui.screen.home.HomeActivity
import com.mobile.pomeloman.ui.screen.product.ProductActivity
import com.mobile.pomeloman.ui.screen.start.DeepLinkActivity
import com.mobile.pomeloman.ui.screen.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Starting the app, through its screens: first start, sign-up and log-in, deep links, push, update prompt. */
class StartTest : ScreenTest() {

    /** Slides Thai up over English on the language screen. */
    private fun slideToThai(start: Activity) {
        // Waits until the Thai label has been laid out with a height, so the touches reach a
        // measured view.
        val th = waitFor { start.findViewById<View>(R.id.th_text)?.takeIf { it.height > 0 } }
        val drag = start.findViewById<View>(R.id.en_background).height.toFloat()
        // The finger goes down at y 500 and moves up by the English background's height, then
        // lifts there.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to drag, MotionEvent.ACTION_UP to drag).forEach { (action, dy) ->
            th.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 500f - dy, 0))
        }
    }

    @Test
    fun firstStartChoosesThaiAndReachesSignUp() {
        val start = start(StartActivity::class.java)
        slideToThai(start)
        val next = start.next()
        assertEquals(AuthActivity::class.java.name, next.component!!.className)
        // The language choice is stored, and it is read back through GetUserId.
        assertEquals("th", get<GetUserId>().getLanguage())
        val auth = start(AuthActivity::class.java, next)
        // The sign-in screen started from that intent runs in a Thai locale and gets Thai strings.
        assertEquals("th", auth.resources.configuration.locales[0].language)
        assertEquals("เพิ่มลงถุง", auth.getString(R.string.product_add_to_bag))
    }

    @Test
    fun languageChosenAfterTheStartScreenIsRecreatedReachesSignUp() {
        // The start screen is recreated before the slide, and the slide must still lead on to
        // sign-in.
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().recreate().get()
        slideToThai(start)
        assertEquals(AuthActivity::class.java.name, start.next().component!!.className)
    }

    /** Sends the phone number, then types [code] (the one the stand-in sent if null) and verifies. */
    private fun enterPhoneAndCode(auth: Activity, phone: String, code: String? = null) {
        auth.type(R.id.phone_number, phone.removePrefix("+66"))
        auth.findViewById<View>(R.id.login_button).performClick()
        // The code field appears after the number is sent, so the code is typed once it is shown.
        waitFor { auth.findViewById<View>(R.id.code).takeIf { it.isShown } }
        enterCode(auth, code ?: PhoneAuthProvider.lastCode)
    }

    private fun enterCode(auth: Activity, code: String?) {
        auth.type(R.id.code_edit, code)
        auth.findViewById<View>(R.id.login_button).performClick()
    }

    @Test
    fun newCustomerSignsUpAndLandsHome() {
        chooseLanguage()
        val auth = start(AuthActivity::class.java)
        enterPhoneAndCode(auth, newPhone())
        // A new number leads to the name form, which is shown once the code is accepted.
        waitFor { auth.findViewById<View>(R.id.name).takeIf { it.isShown } }
        auth.type(R.id.name, "Ann")
        auth.type(R.id.email, "ann@")
        auth.findViewById<View>(R.id.login_button).performClick()
        // ann@ is refused and the e-mail error shows. After a valid address the screen starts Home
        // and finishes itself.
        assertTrue(auth.findViewById<View>(R.id.email_error).isShown)
        auth.type(R.id.email, "ann@example.com")
        auth.findViewById<View>(R.id.login_button).performClick()
        assertEquals(HomeActivity::class.java.name, auth.next().component!!.className)
        assertTrue(auth.isFinishing)
    }

    @Test
    fun existingCustomerLogsInAfterAWrongCode() {
        chooseLanguage()
        val phone = signIn()
        get<LogoutUseCase>().logout().await()
        val auth = start(AuthActivity::class.java)
        // The wrong code is 000000, or 111111 when 000000 happens to be the code sent, so it
        // always differs from the real one.
        enterPhoneAndCode(auth, phone, "000000".takeIf { it != PhoneAuthProvider.lastCode } ?: "111111")
        val error = waitFor { auth.findViewById<TextView>(R.id.code_error).takeIf { it.isShown } }
        assertEquals("The code is not correct.", error.text.toString())
        enterCode(auth, PhoneAuthProvider.lastCode)
        waitFor { auth.window.decorView.shownText(auth.getString(R.string.login_welcome_back)) }
        // Home follows a second later on the main thread: the main looper's clock has not moved yet.
        Thread.sleep(1500)
        // Right after the welcome text no activity has been started yet.
        assertNull(shadowOf(auth).nextStartedActivity)
        assertEquals(HomeActivity::class.java.name, auth.next().component!!.className)
    }

    @Test
    fun deepLinksOpenAProductAndTheBagTab() {
        chooseLanguage()
        signIn()
        fun open(link: String): HomeActivity {
            // The deep-link screen finishes at once and hands an intent to the start screen, whose
            // next intent opens Home, and open returns that Home.
            val deepLink = start(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            assertTrue(deepLink.isFinishing)
            return start(HomeActivity::class.java, start(StartActivity::class.java, deepLink.next()).next())
        }
        // Home opened from the product link goes on to product 101.
        val product = open("exampleshop://deeplink/product/101").next()
        assertEquals(ProductActivity::class.java.name, product.component!!.className)
        assertEquals(101L, product.getLongExtra("EXTRA_PRODUCT_ID", 0))
        val home = open("exampleshop://deeplink/bag")
        // The bag link opens Home on the bag tab.
        waitFor { home.findViewById<BottomNavigationView>(R.id.home_navigation).selectedItemId.takeIf { it == R.id.menu_bag } }
    }

    @Test
    fun pushMessagePostsTheNotification() {
        // The service is created by Robolectric and given a message that has only a notification
        // title and body.
        Robolectric.setupService(MessagingService::class.java).onMessageReceived(RemoteMessage(RemoteMessage.Notification("Sale", "Half price today")))
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("PM.Notifications", notification.channelId)
        assertEquals(listOf("Sale", "Half price today"), shadowOf(notification).run { listOf(contentTitle, contentText) })
        // Tapping the notification opens the start screen.
        assertEquals(StartActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun versionBelowTheMinimumAsksForARequiredUpdate() {
        chooseLanguage()
        signIn()
        // The minimum version is fetched and activated before Home starts, so Home meets it on
        // creation and shows the update dialog.
        FirebaseRemoteConfig.getInstance().run { setFetchedValues(mapOf("minimum_version" to "160000935")); fetch(0); activateFetched() }
        val home = start(HomeActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog can't be cancelled, and its positive button opens the app's store page.
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals("Update required", dialog.findViewById<TextView>(R.id.title).text.toString())
        dialog.findViewById<View>(R.id.positive).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.mobile.pomeloman", home.next().dataString)
    }
}
