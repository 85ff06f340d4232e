/*
 * Feeds literal JSON bodies through Gson into the Json classes, then through mapper trees built by
 * hand, and asserts the domain fields that screens use. checkout() builds one order body in which
 * only the payment status and the current status code vary. This lets the status predicates be
 * checked against many codes. DateFormatter needs AppPreferences, which needs an Application,
 * hence the Robolectric runner with a plain Application.
 */
package com.mobile.pomeloman.data.mapper

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.mobile.pomeloman.android.date.DateFormatter
import com.mobile.pomeloman.data.api.json.JsonBag
import com.mobile.pomeloman.data.api.json.JsonCheckoutResponse
import com.mobile.pomeloman.data.api.json.JsonProduct
import com.mobile.pomeloman.data.local.preferences.AppPreferences
import com.mobile.pomeloman.domain.model.CheckoutPaymentStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Server bodies parsed with Gson into the Json classes and mapped to the model the screens read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MappingTest {
    private val gson = Gson()
    /**
     * AppPreferences is built on the Robolectric application under the name store-app. An
     * Application must therefore exist before these fields initialise.
     */
    private val dates = DateFormatter(AppPreferences(RuntimeEnvironment.getApplication(), "store-app", gson))
    /**
     * Mappers are composed by hand in the nesting their constructors require. CheckoutMapper wraps
     * OrderMapper, which holds the status, address, details and summary mappers, and both status
     * mappers share the same DateFormatter.
     */
    private val checkoutMapper = CheckoutMapper(OrderMapper(dates, OrderStatusMapper(dates), OrderAddressMapper(),
        OrderDetailsMapper(), OrderSummaryMapper(OrderSummaryDetailsMapper())))
    private val productMapper = ProductMapper(ProductImageMapper(), ProductColorMapper(), ProductFeatureMapper(),
        ProductSizeMapper(MeasurementMapper()))

    /**
     * Builds the status JSON for a code. For example, status(8) gives code 8, name s8 and i18n key
     * k8, with a fixed timestamp.
     */
    private fun status(code: Int) = """{"code":$code,"name":"s$code","timestamp":"2026-12-01T10:00:00.000Z","i18n":"k$code"}"""

    /**
     * status_tracking always holds code 1 followed by the current code, so checkout(x, 2) tracks
     * [1, 2]. The error_message is present whatever the payment status.
     */
    private fun checkout(payment: String, current: Int) = checkoutMapper.map(gson.fromJson("""{"payment":{"status":"$payment",
        "error_message":"Card declined"},"order":{"id_order":7,"order_reference":"REF7","order_timestamp":"2026-12-01T10:00:00.000Z",
        "payment":"Visa 4242","current_status":${status(current)},"address":{"firstname":"Ann","name":"Home","address1":"1 Road",
        "city":"Bangkok"},"order_details":[{"product_quantity":2,"product_name":"Shirt","size":"M","total_price_formatted":"THB 1,000.00"}],
        "summary":{"subtotal":{"value":1000,"value_formatted":"THB 1,000.00"},"shipping_fee":{"value":0,"value_formatted":"THB 0.00"},
        "total":{"value":1000,"value_formatted":"THB 1,000.00"}},"status_tracking":[${status(1)},${status(current)}]}}""",
        JsonCheckoutResponse::class.java))

    @Test
    fun serverBodiesMapToWhatTheScreensRead() {
        // One bag item has two sizes, and only M is marked is_current. The asserts below expect
        // the item's idProductAttribute and size to come from that entry, giving 12 and M.
        val bag = BagMapper(BagItemMapper(SizeMapper()), BagSummaryMapper()).map(gson.fromJson("""{"voucher_code":"SAVE10",
            "items":[{"product_id":1,"name":"Shirt","stock_quantity":3,"image_url":"/img/1.jpg","unit_price":500.0,
            "unit_price_formatted":"THB 500.00","quantity":2,"selected":true,"is_sold_out":false,"sizes":[
            {"id_product_attribute":11,"size":"S","is_sold_out":false,"is_current":false},
            {"id_product_attribute":12,"size":"M","is_sold_out":false,"is_current":true}]}],
            "summary":{"total":950.0,"subtotal":1000.0,"subtotal_formatted":"THB 1,000.00","shipping_fee":50.0,
            "shipping_fee_formatted":"THB 50.00","total_formatted":"THB 950.00","voucher_discount":100.0,
            "voucher_discount_formatted":"-THB 100.00"}}""", JsonBag::class.java))
        val item = bag.products.single()
        assertEquals("SAVE10", bag.voucherCode)
        assertEquals(listOf("Shirt", "/img/1.jpg", "THB 500.00", 2, true), listOf(item.name, item.image, item.priceFormatted, item.quantity, item.selected))
        assertEquals(12L, item.idProductAttribute)
        assertEquals("M", item.size)
        assertEquals(listOf("S", "M"), item.sizes.map { it.size })
        assertEquals("THB 950.00", bag.summary.totalFormatted)
        assertEquals(100.0, bag.summary.voucherDiscount, 0.0)

        val product = productMapper.map(gson.fromJson("""{"id_product":1,"name":"Shirt","price_formatted":"THB 500.00",
            "images":[{"id_image":3,"position":1,"url":"/img/1.jpg"}],"product_colors":[{"id_product":2,"id_image":4,"image_url":"/img/2.jpg"}],
            "features":[{"name":"Fabric","value":"Cotton"}],"sizes":[{"id_product_attribute":12,"is_sold_out":false,"id_attribute":5,
            "size":"M","quantity":4,"measurement":[{"key":"chest","name":"Chest","range_min":90,"range_max":96}]}]}""", JsonProduct::class.java))
        assertEquals("THB 500.00", product.priceFormatted)
        assertEquals(2L, product.productColors.single().idProduct)
        val size = product.sizes.single()
        // quantity comes out as the Long 4, and an explicit is_sold_out false stays false.
        assertEquals(listOf(12L, "M", 4L, false), listOf(size.idProductAttribute, size.size, size.quantity, size.isSoldOut))
        // Both the measurement list and its rangeMax are nullable, hence the two !! operators.
        assertEquals(96.0, size.measurement!!.single().rangeMax!!, 0.0)

        // PAYMENT_SUCCESSFUL maps to SUCCESSFUL. With current code 2, both tracking entries, 1 and
        // 2, report active.
        val order = checkout("PAYMENT_SUCCESSFUL", 2)
        assertEquals(CheckoutPaymentStatus.SUCCESSFUL, order.payment.status)
        assertEquals("REF7", order.order.orderReference)
        assertEquals(listOf(1L, 2L), order.order.statusTracking.map { it.code })
        assertTrue(order.order.statusTracking.all { it.isActive() })
        assertEquals(2, order.order.orderDetails.single().productQuantity)
        assertEquals("THB 1,000.00", order.order.summary.total.valueFormatted)
    }

    @Test
    fun paymentErrorAndCancelledStatuses() {
        // PAYMENT_ERROR maps to FAILED and carries error_message as the message. Current code 8
        // counts as a payment error but not as cancelled.
        val unpaid = checkout("PAYMENT_ERROR", 8)
        assertEquals(CheckoutPaymentStatus.FAILED, unpaid.payment.status)
        assertEquals("Card declined", unpaid.payment.message)
        assertTrue(unpaid.order.currentStatus.isPaymentError())
        assertFalse(unpaid.order.currentStatus.isCancelled())
        // Codes 6, 14, 18 and 28 must each count as cancelled, each checked under a successful
        // payment.
        assertTrue(listOf(6, 14, 18, 28).all { checkout("PAYMENT_SUCCESSFUL", it).order.currentStatus.isCancelled() })
    }

    @Test
    fun sizeWithoutStockFlagsCountsAsSoldOut() {
        // Size M has no is_sold_out at all and still maps to sold out, while explicit true and
        // false pass through. The expected list is therefore [true, true, false].
        val product = productMapper.map(gson.fromJson("""{"id_product":1,"sizes":[{"id_product_attribute":12,"size":"M"},
            {"id_product_attribute":13,"size":"L","is_sold_out":true},{"id_product_attribute":14,"size":"XL","is_sold_out":false}]}""",
            JsonProduct::class.java))
        assertEquals(listOf(true, true, false), product.sizes.map { it.isSoldOut })
    }
}
