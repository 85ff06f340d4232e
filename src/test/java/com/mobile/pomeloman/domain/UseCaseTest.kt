/*
 * Drives use cases and view models resolved from Koin against ShopServer, one customer journey per
 * test. The journeys cover sign-in and logout, catalogue browsing, bag changes, addresses, cards,
 * checkout, orders, localization, token refresh, error mapping and analytics. Each test relies on
 * ShopTest for a fresh server, app and phone number, and on its await helpers to block until Rx
 * results arrive. Some tests steer the server directly, turning payments on or expiring tokens, to
 * reach the retry and refresh paths.
 */
package com.mobile.pomeloman.domain

import com.mobile.pomeloman.ShopTest
import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.android.locale.LocalizationRepository
import com.mobile.pomeloman.data.api.exception.ApiErrorException
import com.mobile.pomeloman.data.local.preferences.AppPreferences
import com.mobile.pomeloman.domain.model.CheckoutPaymentStatus
import com.mobile.pomeloman.domain.model.CreditCardType
import com.mobile.pomeloman.domain.model.FeedType
import com.mobile.pomeloman.domain.repository.BagRepository
import com.mobile.pomeloman.domain.repository.SessionRepository
import com.mobile.pomeloman.domain.usecase.*
import com.google.firebase.auth.FirebaseAuthException
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.TimeUnit

/** The use cases the screens call, each run against the stand-in shop server. */
class UseCaseTest : ShopTest() {

    @Test
    fun newCustomerSignsUpThenSignsInAgainAsExisting() {
        chooseLanguage()
        val phone = signIn()
        assertEquals(LoginState.LOGGED_IN, get<LoginStateUseCase>().getLoginState().await())
        // The first user that observeUser emits must carry the signed-in phone.
        assertEquals(phone, get<SessionRepository>().observeUser().awaitValue { true }.phone)
        get<LogoutUseCase>().logout().await()
        assertEquals(LoginState.LOGGED_OUT, get<LoginStateUseCase>().getLoginState().await())
        // A fresh code for the same number after logout makes verifyOtp answer true, marking an
        // existing customer, so no registration runs.
        get<LoginUseCase>().requestOtp(phone).awaitValue { true }
        assertTrue(get<VerifyOtpLoginUseCase>().verifyOtp(com.google.firebase.auth.PhoneAuthProvider.lastCode!!).await())
        assertEquals(LoginState.LOGGED_IN, get<LoginStateUseCase>().getLoginState().await())
    }

    @Test
    fun feedCategoriesAndProduct() {
        // Every FeedType value must appear among the loaded feeds. Repeated types collapse in the
        // set.
        assertEquals(FeedType.values().toSet(), get<GetFeed>().loadFeeds().await().map { it.type }.toSet())
        val (banners, categories) = get<GetCategories>().loadCategories().await()
        assertTrue(banners.isNotEmpty())
        val tees = categories.first { it.name == "Tees" }
        // Pages are numbered from 0. Page 0 must hold exactly 20 products, and page 1 must bring
        // more products with no id overlapping page 0.
        val first = get<GetCategoryDetails>().loadCategoryDetails(tees.id, 0).await().second
        val second = get<GetCategoryDetails>().loadCategoryDetails(tees.id, 1).await()
        assertEquals("Tees", second.first.name)
        assertEquals(20, first.size)
        assertTrue(second.second.isNotEmpty() && second.second.none { p -> first.any { it.id == p.id } })
        val product = get<GetProduct>().loadProduct(101).await()
        assertEquals("Oxford Shirt White", product.name)
        // Of the four sizes of product 101, only the third comes back sold out.
        assertEquals(listOf(false, false, true, false), product.sizes.map { it.isSoldOut })
        assertEquals(102L, product.productColors.single().idProduct)
    }

    @Test
    fun bagQuantityVoucherAndRemove() {
        signIn()
        get<AddToBagUseCase>().addToBag(101, productAttributeId = 1011).await()
        val bag = get<ObserveBagUseCase>().observeBag()
        val item = bag.awaitValue { it.products.isNotEmpty() }.products.single()
        // One unit is priced ฿1,290, so two units make the ฿2,580 total checked below.
        assertEquals("฿1,290", item.priceFormatted)
        // The quantity change goes through BagViewModel.dispatch. The action carries product 101,
        // quantity 2 and attribute 1011.
        get<BagViewModel>().dispatch(UpdateBagAction(BagActionType.UPDATE_QUANTITY, 101, 2, 1011))
        assertEquals("฿2,580", bag.awaitValue { it.products.single().quantity == 2 }.summary.totalFormatted)
        get<ApplyVoucherUseCase>().applyVoucher("WELCOME10").await()
        val discounted = bag.awaitValue { it.voucherCode == "WELCOME10" }.summary
        // WELCOME10 takes 10 percent: 2580 × 0.10 = 258, leaving a total of 2322.
        assertEquals(258.0, discounted.voucherDiscount, 0.0)
        assertEquals(2580.0 - 258.0, discounted.total, 0.0)
        get<RefreshBagUseCase>().refreshBag().await()
        // After refreshBag the voucher code is empty and the total is back to 2580.
        assertEquals(2580.0, bag.awaitValue { it.voucherCode.isEmpty() }.summary.total, 0.0)
        // removeItem returns the bag after the removal, and that bag must be empty.
        assertTrue(get<BagViewModel>().removeItem(101, 1011).await().products.isEmpty())
    }

    @Test
    fun addressBookAndProvinces() {
        signIn()
        val bangkok = get<GetStates>().loadStates().await().first { it.name == "Bangkok" }
        val created = get<CreateAddressUseCase>().createAddress("1 Sukhumvit", "Floor 2", "10110", bangkok.stateId, "Home").await()
        get<UpdateAddressUseCase>().updateAddress(created.id, "9 Silom", "", "10500", bangkok.stateId, "Office").await()
        val listed = get<AddressListUseCase>().getAddresses().await().single()
        assertEquals(listOf(created.id, "9 Silom", "Office", "Bangkok"), listOf(listed.id, listed.address1, listed.name, listed.state))
        // removeAddress is not awaited, so the list is polled by re-subscribing getAddresses
        // through repeat() until it comes back empty.
        get<RemoveAddressUseCase>().removeAddress(created.id)
        get<AddressListUseCase>().getAddresses().toObservable().repeat().awaitValue { it.isEmpty() }
    }

    @Test
    fun cardBookAddsWithHolderNameAndDeletes() {
        signIn()
        // The number is given with spaces. The card comes back typed VISA with last digits 4242
        // and the holder name as entered.
        val card = get<CreateCreditCardUseCase>().createCreditCard("4242 4242 4242 4242", "ANN LEE", 12, 2099, "123").await()
        assertEquals(listOf(CreditCardType.VISA, "ANN LEE", "4242"), listOf(card.type, card.name, card.lastDigits))
        assertEquals(card.token, get<GetCreditCards>().loadCreditCards().await().single().token)
        get<RemoveCreditCardUseCase>().removeCreditCard(card)
        // removeCreditCard is not awaited, so the list is re-fetched through repeat() until it is
        // empty.
        get<GetCreditCards>().loadCreditCards().toObservable().repeat().awaitValue { it.isEmpty() }
    }

    @Test
    fun checkoutStaysUnpaidUntilPaymentIsRetriedWithPaymentsAccepted() {
        signIn()
        val card = checkoutBag()
        // Before payments are turned on, the first checkout fails and the order sits in a
        // payment-error status.
        val checkout = get<CheckoutUseCase>().observeCheckout().await()
        assertEquals(CheckoutPaymentStatus.FAILED, checkout.payment.status)
        assertTrue(checkout.order.currentStatus.isPaymentError())
        assertEquals("Oxford Shirt White", checkout.order.orderDetails.single().productName)
        server.payments = true
        // Retrying with the same order id and card token after payments are turned on yields a
        // successful payment and clears the payment-error status.
        val retried = get<RetryPaymentUseCase>().checkout(checkout.order.orderId, card.token).await()
        assertEquals(CheckoutPaymentStatus.SUCCESSFUL, retried.payment.status)
        assertFalse(retried.order.currentStatus.isPaymentError())
    }

    @Test
    fun orderHistoryAndDetails() {
        signIn()
        checkoutBag()
        val placed = get<CheckoutUseCase>().observeCheckout().await().order
        val history = get<GetOrderHistory>().loadOrderHistory().await()
        assertEquals(placed.orderId, history.single().orderId)
        // hasOrder must be true once an order exists.
        assertTrue(get<AppPreferences>().hasOrder)
        val order = get<GetOrder>().loadOrder(placed.orderId).await()
        assertEquals(placed.orderReference, order.orderReference)
        // The first tracked status is active, and the trail includes a payment-error step from the
        // unpaid checkout.
        assertTrue(order.statusTracking.first().isActive())
        assertTrue(order.statusTracking.any { it.isPaymentError() })
    }

    @Test
    fun languageChangeReloadsStrings() {
        chooseLanguage("en")
        assertEquals("Add to bag", get<LocalizationRepository>().translate("product_add_to_bag"))
        chooseLanguage("th")
        // getLanguage reports the code last chosen.
        assertEquals("th", get<GetUserId>().getLanguage())
        assertEquals("เพิ่มลงถุง", get<LocalizationRepository>().translate("product_add_to_bag"))
    }

    @Test
    fun logOutClearsTheSession() {
        chooseLanguage()
        signIn()
        get<LogoutUseCase>().logout().await()
        // Logout leaves the stored token empty.
        assertEquals("", get<AppPreferences>().token)
        assertEquals(LoginState.LOGGED_OUT, get<LoginStateUseCase>().getLoginState().await())
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRetried() {
        signIn()
        val before = get<AppPreferences>().token
        server.expireAccessTokens()
        // Even though the server expired the token, the call succeeds with an empty history. The
        // stored token is then non-empty and different, so the client refreshed it and retried.
        assertTrue(get<GetOrderHistory>().loadOrderHistory().await().isEmpty())
        assertTrue(get<AppPreferences>().token.let { it.isNotEmpty() && it != before })
    }

    @Test
    fun errorBodyBecomesApiErrorException() {
        // A raw OkHttp call to v1/me with no session made in this test still goes through the
        // client's error handling. execute() throws ApiErrorException with status 401 and a
        // message instead of returning the response.
        val response = get<OkHttpClient>().newCall(Request.Builder().url(server.baseUrl + "v1/me").build())
        val error = runCatching { response.execute() }.exceptionOrNull() as ApiErrorException
        assertEquals(401, error.statusCode)
        assertTrue(error.message!!.isNotEmpty())
    }

    @Test
    fun unknownVoucherIsRefused() {
        signIn()
        get<AddToBagUseCase>().addToBag(101, productAttributeId = 1011).await()
        // error() expects the Completable to fail. The server's error code, INVALID_VOUCHER,
        // surfaces on the exception.
        val error = get<ApplyVoucherUseCase>().applyVoucher("NOPE").error() as ApiErrorException
        assertEquals("INVALID_VOUCHER", error.code)
    }

    @Test
    fun wrongOneTimeCodeFailsSignIn() {
        get<LoginUseCase>().requestOtp(newPhone()).awaitValue { true }
        val code = com.google.firebase.auth.PhoneAuthProvider.lastCode!!
        // Picks a code that always differs from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        val wrong = if (code == "000000") "111111" else "000000"
        val error = get<VerifyOtpLoginUseCase>().verifyOtp(wrong).error() as FirebaseAuthException
        assertEquals("ERROR_INVALID_VERIFICATION_CODE", error.errorCode)
    }

    @Test
    fun analyticsCallsReachTheAnalyticsClient() {
        get<AnalyticsTracker>().trackFeedScreen()
        get<AnalyticsTracker>().trackProductAdded(101)
        // Events are expected in a disk queue file under segment-disk-queue. Polling it every 20
        // ms until both the Feed screen and the Product added event appear shows that the calls
        // reached the client.
        val queue = File(RuntimeEnvironment.getApplication().getDir("segment-disk-queue", 0), "YOUR_SEGMENT_WRITE_KEY")
        Observable.interval(20, TimeUnit.MILLISECONDS).map { if (queue.exists()) String(queue.readBytes()) else "" }
            .awaitValue { it.contains("\"name\":\"Feed\"") && it.contains("\"event\":\"Product added\"") }
    }
}
