/*
 * Turns a checkout response into a Checkout that holds the payment result and the placed order.
 * Mapping of the order is handed to OrderMapper.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonCheckoutResponse
import com.mobile.pomeloman.domain.model.Checkout
import com.mobile.pomeloman.domain.model.CheckoutPayment
import com.mobile.pomeloman.domain.model.CheckoutPaymentStatus
import com.mobile.pomeloman.domain.model.EMPTY_ORDER

class CheckoutMapper(private val orderMapper: OrderMapper): Mapper<JsonCheckoutResponse, Checkout> {
    override fun map(model: JsonCheckoutResponse): Checkout {
        // Any status other than exactly "PAYMENT_SUCCESSFUL", including a missing payment, counts
        // as FAILED. A missing order is replaced by EMPTY_ORDER.
        return Checkout(
            payment = CheckoutPayment(
                status = if (model.payment?.status == "PAYMENT_SUCCESSFUL") CheckoutPaymentStatus.SUCCESSFUL else CheckoutPaymentStatus.FAILED,
                message = model.payment?.error_message ?: ""
            ),
            order = model.order?.let { orderMapper.map(it) } ?: EMPTY_ORDER,
        )
    }
}
