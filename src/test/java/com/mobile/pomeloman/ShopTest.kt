/*
 * Base class for Robolectric tests that drive the app's Koin-wired use cases over HTTP. Each test
 * gets a fresh ShopServer, whose address reaches the app through a system property before the
 * application object exists. After the test, the server and the analytics singleton are torn down.
 * The await and error helpers subscribe a TestObserver and keep idling the main looper until the
 * observer is satisfied, failing after 15 seconds. signIn and checkoutBag build on these helpers
 * to reach a signed-in customer and a ready checkout.
 */
package com.mobile.pomeloman

import android.Manifest
import android.os.Looper
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.segment.analytics.Analytics
import com.mobile.pomeloman.domain.model.CreditCard
import com.mobile.pomeloman.domain.model.RegistrationData
import com.mobile.pomeloman.domain.usecase.AddToBagUseCase
import com.mobile.pomeloman.domain.usecase.CreateAddressUseCase
import com.mobile.pomeloman.domain.usecase.CreateCreditCardUseCase
import com.mobile.pomeloman.domain.usecase.GetStates
import com.mobile.pomeloman.domain.usecase.LoginUseCase
import com.mobile.pomeloman.domain.usecase.ObserveBagUseCase
import com.mobile.pomeloman.domain.usecase.OtpStatus
import com.mobile.pomeloman.domain.usecase.RegisterUseCase
import com.mobile.pomeloman.domain.usecase.SaveAddressUseCase
import com.mobile.pomeloman.domain.usecase.SaveCreditCardUseCase
import com.mobile.pomeloman.domain.usecase.SetLanguageUseCase
import com.mobile.pomeloman.domain.usecase.VerifyOtpLoginUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.observers.TestObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.standalone.StandAloneContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadow.api.Shadow
import androidx.test.platform.app.InstrumentationRegistry
import shopserver.ShopServer
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/**
 * Starts the stand-in shop server, then the app's own App (Koin modules, analytics, localization) pointed at it;
 * helpers wait for Rx results while the main looper runs.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
abstract class ShopTest {
    lateinit var server: ShopServer

    @Before
    fun startShop() {
        // Port 0 lets the operating system pick a free port. baseUrl is therefore known only after
        // start() and must be read from the returned server.
        server = ShopServer(port = 0).start()
        // Empties the fetched remote-config values so every test starts from the same values.
        FirebaseRemoteConfig.getInstance().setFetchedValues(emptyMap())
        // Must be set before getApplication() below, because the application is created lazily
        // there and points itself at this URL.
        System.setProperty("shop.baseUrl", server.baseUrl)
        // A device grants the manifest's INTERNET permission at install; Robolectric needs telling, before App starts.
        val instrumentation = Shadow.extract<Any>(InstrumentationRegistry.getInstrumentation())
        // grantPermissions is not public on the shadow instrumentation, so it is looked up by name
        // and made accessible. If the method is renamed, this throws NoSuchMethodException.
        instrumentation.javaClass.getDeclaredMethod("grantPermissions", Array<String>::class.java)
            .apply { isAccessible = true }.invoke(instrumentation, arrayOf(Manifest.permission.INTERNET))
        // With LazyApplication ON, the application is created on first access. This call therefore
        // starts App only once the server, the remote config and the permission are in place.
        RuntimeEnvironment.getApplication()
    }

    /** The analytics client is a process-wide singleton; the next test's app builds its own. */
    @After
    fun stopShop() {
        server.stop()
        // The private singleton field is nulled before the old client is shut down, so the next
        // test's app can install its own client. INSTANCES is emptied as well, so the next test
        // starts with no recorded instances.
        val singleton = Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }
        (singleton.get(null) as Analytics?)?.let { singleton.set(null, null); it.shutdown() }
        (Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
    }

    /**
     * Resolves T from the global Koin context the app started. The reified T lets callers write
     * get<LoginUseCase>() without passing a class.
     */
    inline fun <reified T : Any> get(): T = StandAloneContext.koinContext.get()

    /**
     * Polls done and idles the main looper between checks so queued callbacks reach the observer.
     * The 5 ms sleep gives background work such as network calls time to progress. After 15 000 ms
     * the check fails and reports the values and errors seen so far.
     */
    fun <T> TestObserver<T>.until(done: (TestObserver<T>) -> Boolean): TestObserver<T> {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done(this)) {
            check(System.currentTimeMillis() < deadline) { "timed out with ${values()} ${errors()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return this
    }

    /** Runs the main looper, its clock moving with real time, until [find] gives a value. */
    fun <V : Any> waitFor(find: () -> V?): V {
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            // idleFor moves the looper clock forward 10 ms, so delayed posts due in that window
            // also run. Plain idle() runs only what is already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // find is checked before the deadline, so a value found on the last pass still wins
            // over the timeout.
            find()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Runs the main looper until a screen shows what [done] looks for. */
    fun waitUntil(done: () -> Boolean) { waitFor { if (done()) true else null } }

    /**
     * Each helper subscribes anew through test(), so calling await twice on the same Single
     * subscribes twice. values().single() fails if the Single terminated without exactly one
     * value.
     */
    fun <T> Single<T>.await(): T = test().until { it.isTerminated }.assertNoErrors().values().single()
    fun Completable.await() { test().until { it.isTerminated }.assertNoErrors() }
    /**
     * error() expects the stream to fail. If it completed instead, errors().single() throws
     * NoSuchElementException.
     */
    fun Single<*>.error(): Throwable = test().until { it.isTerminated }.errors().single()
    fun Completable.error(): Throwable = test().until { it.isTerminated }.errors().single()
    /**
     * Waits until any emitted value matches, then returns the first matching one. Earlier values
     * that do not match are skipped.
     */
    fun <T> Observable<T>.awaitValue(match: (T) -> Boolean): T = test().until { o -> o.values().any(match) }.values().first(match)

    /** Phone sign-in as the sign-up screen runs it: code sent, code verified, then registration for a new customer. */
    fun signIn(phone: String = newPhone(), register: Boolean = true): String {
        // requestOtp emits statuses. Only its first value is taken, and it must be SENT.
        assertEquals(OtpStatus.SENT, get<LoginUseCase>().requestOtp(phone).awaitValue { true })
        // The code is read back from PhoneAuthProvider.lastCode, as set by the request above.
        // verifyOtp answers whether the number already belongs to a customer.
        val existing = get<VerifyOtpLoginUseCase>().verifyOtp(PhoneAuthProvider.lastCode!!).await()
        if (!existing && register) get<RegisterUseCase>().signUp(RegistrationData("$phone@example.com", phone, "Ann", "Lee")).await()
        return phone
    }

    fun chooseLanguage(lang: String = "en") = get<SetLanguageUseCase>().updateLanguage(lang).await()

    /** Bag with one shirt, a saved address and card chosen for checkout. */
    fun checkoutBag(): CreditCard {
        // Adds product 101 with attribute 1011, the same pair UseCaseTest puts in the bag.
        get<AddToBagUseCase>().addToBag(101, productAttributeId = 1011).await()
        // Waits until the bag stream shows the item before the address and card are set up.
        get<ObserveBagUseCase>().observeBag().awaitValue { it.products.isNotEmpty() }
        // Uses the first state the server lists. An empty list makes first() throw.
        val state = get<GetStates>().loadStates().await().first()
        get<SaveAddressUseCase>().saveAddress(get<CreateAddressUseCase>().createAddress("1 Road", "", "10110", state.stateId, "Home").await())
        val card = get<CreateCreditCardUseCase>().createCreditCard("5555555555554444", "ANN LEE", 1, 2099, "321").await()
        get<SaveCreditCardUseCase>().saveCreditCard(card)
        // The card is returned with its token, so callers can retry payment with it.
        return card
    }

    companion object {
        private val phones = AtomicInteger()
        /**
         * Joins the nanosecond clock modulo 100000 with a counter that rises on every call in this
         * process. For example, a clock remainder of 12345 on the third call gives +6681123453.
         */
        fun newPhone() = "+6681${System.nanoTime() % 100000}${phones.incrementAndGet()}"
    }
}
