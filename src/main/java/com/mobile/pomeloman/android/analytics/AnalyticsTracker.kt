/*
 * Sends screen views, user identity and shopping events to Segment, which forwards them to the
 * Firebase, AppsFlyer and Appboy integrations registered at build time. initialize installs the
 * configured client as the global singleton, and every other method reaches it through
 * Analytics.with(context), so initialize has to run first, as App does during startup. Cart,
 * checkout and order events flatten their product lists into maps with product_id, name, price and
 * quantity keys, and sign-up and login identify the user before tracking the event.
 */
package com.mobile.pomeloman.android.analytics

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.mobile.pomeloman.domain.model.Bag
import com.mobile.pomeloman.domain.model.Order
import com.mobile.pomeloman.domain.model.User
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import com.segment.analytics.android.integrations.appboy.AppboyIntegration
import com.segment.analytics.android.integrations.appsflyer.AppsflyerIntegration
import com.segment.analytics.android.integrations.firebase.FirebaseIntegration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds only the context, which Analytics.with uses to find the shared client; it keeps no state
 * of its own.
 */
class AnalyticsTracker(
        private val context: Context) {

    companion object {
        private const val WRITE_KEY = "YOUR_SEGMENT_WRITE_KEY"
    }

    fun initialize() {
        // Logging is off, lifecycle and attribution events are tracked automatically, and the
        // device ID is collected.
        val analytics = Analytics.Builder(context, WRITE_KEY)
                .use(FirebaseIntegration.FACTORY)
                .use(AppsflyerIntegration.FACTORY)
                .use(AppboyIntegration.FACTORY)
                .logLevel(Analytics.LogLevel.NONE)
                .trackApplicationLifecycleEvents()
                .trackAttributionInformation()
                .collectDeviceId(true)
                .build()
        // Makes this instance the one Analytics.with(context) returns for the rest of the process.
        Analytics.setSingletonInstance(analytics)
    }

    fun trackLanguageScreen() {
        Analytics.with(context).screen("Language")
    }

    fun trackSignUpScreen() {
        Analytics.with(context).screen("Sign Up")
    }

    /**
     * The product ID goes in the screen's properties under product_id so views of different
     * products can be told apart.
     */
    fun trackProductScreen(productId: Long) {
        Analytics.with(context).screen("Product", Properties().putValue("product_id", productId))
    }

    fun trackFeedScreen() {
        Analytics.with(context).screen("Feed")
    }

    fun trackProfileScreen() {
        Analytics.with(context).screen("Profile")
    }

    fun trackReturnsScreen() {
        Analytics.with(context).screen("Returns")
    }

    fun trackContactScreen() {
        Analytics.with(context).screen("Contact")
    }

    fun trackCartScreen() {
        Analytics.with(context).screen("Cart")
    }

    fun trackCheckoutScreen() {
        Analytics.with(context).screen("Checkout")
    }

    fun trackAddressBookScreen() {
        Analytics.with(context).screen("Address Book")
    }

    fun trackAddressCreateScreen() {
        Analytics.with(context).screen("Address Create")
    }

    fun trackCreditCardBookScreen() {
        Analytics.with(context).screen("Credit Card Book")
    }

    fun trackCreditCardCreateScreen() {
        Analytics.with(context).screen("Credit Card Create")
    }

    fun trackOrderHistoryScreen() {
        Analytics.with(context).screen("Order History")
    }

    fun trackOrderDetailsScreen(orderId: Long) {
        Analytics.with(context).screen("Order Details", Properties().putValue("order_id", orderId))
    }

    fun trackOrderConfirmationScreen() {
        Analytics.with(context).screen("Order Confirmation")
    }

    fun trackMeasurementHistoryScreen() {
        Analytics.with(context).screen("Measurement History")
    }

    fun trackMeasurementDetailsScreen() {
        Analytics.with(context).screen("Measurement Details")
    }

    fun trackMeasurementLocationScreen() {
        Analytics.with(context).screen("Measurement Location")
    }

    fun trackMeasurementScanScreen() {
        Analytics.with(context).screen("Measurement Scan")
    }

    fun trackSignedUp(user: User) {
        Analytics.with(context).apply {
            // Identify runs before track so the event is sent with this user's ID and traits.
            identifyUser(this, user)
            track("Signed up")
        }
    }

    fun trackLoggedIn(user: User) {
        Analytics.with(context).apply {
            identifyUser(this, user)
            track("Logged in")
        }
    }

    fun trackProductClicked(productId: Long) {
        Analytics.with(context).track("Product clicked", Properties().putValue("product_id", productId))
    }

    fun trackProductAdded(productId: Long) {
        Analytics.with(context).track("Product added", Properties().putValue("product_id", productId))
    }

    fun trackProductRemoved(productId: Long) {
        Analytics.with(context).track("Product removed", Properties().putValue("product_id", productId))
    }

    fun trackCartViewed(bag: Bag) {
        val bagItems = mutableListOf<Map<String, Any>>()
        // One map per bag product; an empty bag sends an empty products list rather than skipping
        // the event.
        bag.products.forEach {
            bagItems.add(
                    mapOf("product_id" to it.productId,
                            "name" to it.name,
                            "price" to it.price,
                            "quantity" to it.quantity))
        }
        Analytics.with(context).track("Cart Viewed", Properties().putValue("products", bagItems))
    }

    fun trackCheckoutStarted(bag: Bag) {
        val bagItems = mutableListOf<Map<String, Any>>()
        bag.products.forEach {
            bagItems.add(
                    mapOf("product_id" to it.productId,
                            "name" to it.name,
                            "price" to it.price,
                            "quantity" to it.quantity))
        }
        // Besides the product list, carries the bag total as value and a fixed currency, unlike
        // Cart Viewed.
        Analytics.with(context).track("Checkout started", Properties()
                .putValue("products", bagItems)
                .putValue("value", bag.summary.total)
                .putValue("currency", "THB"))
    }

    fun trackCheckoutStep1Completed() {
        // All three step methods send the same event name; only the step property, 1 to 3,
        // separates them.
        Analytics.with(context).track("Checkout step completed", Properties().putValue("step", 1))
    }

    fun trackCheckoutStep2Completed() {
        Analytics.with(context).track("Checkout step completed", Properties().putValue("step", 2))
    }

    fun trackCheckoutStep3Completed() {
        Analytics.with(context).track("Checkout step completed", Properties().putValue("step", 3))
    }

    fun trackOrderCompleted(order: Order) {
        val orderItems = mutableListOf<Map<String, Any>>()
        // Order lines use different field names than bag products but map onto the same four keys,
        // so order and cart events share one product shape.
        order.orderDetails.forEach {
            orderItems.add(
                    mapOf("product_id" to it.productId,
                            "name" to it.productName,
                            "price" to it.unitPrice,
                            "quantity" to it.productQuantity))
        }
        // The total is read from summary.total.value here, whereas checkout sends
        // bag.summary.total directly.
        Analytics.with(context).track("Order completed", Properties()
                .putValue("products", orderItems)
                .putValue("total", order.summary.total.value)
                .putValue("order_id", order.orderId))
    }

    fun trackPaymentAccepted(orderId: Long) {
        Analytics.with(context).track("Payment accepted", Properties().putValue("order_id", orderId))
    }

    fun trackPaymentFailed(orderId: Long) {
        Analytics.with(context).track("Payment failed", Properties().putValue("order_id", orderId))
    }

    private fun identifyUser(analytics: Analytics, user: User) {
        // Registration date comes from the signed-in Firebase user's creation timestamp; with no
        // signed-in user the metadata and therefore the date are null.
        val firebaseAuth = FirebaseAuth.getInstance()
        val firebaseUser = firebaseAuth.currentUser
        val metadata = firebaseUser?.metadata
        val registrationDate = metadata?.let { userMetadata ->
            val millis = userMetadata.creationTimestamp
            // Formatted in GMT with a US locale so the string does not vary with the device's zone
            // or language; for example a timestamp of 0 ms becomes 1970-01-01 00:00:00.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
            simpleDateFormat.format(Date(millis))
        }

        // The user ID is sent both as the identify ID and as the id_customer trait; the trailing
        // null means no extra options.
        analytics.identify(user.id, Traits()
                .putValue("registration_date", registrationDate)
                .putValue("email", user.email)
                .putValue("id_customer", user.id)
                .putValue("first_name", user.firstName)
                .putValue("last_name", user.lastName)
                .putValue("current_app_version", "0.9.34")
                .putValue("phone_number", user.phone),
                null
        )
    }
}
