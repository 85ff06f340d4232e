/*
 * Copies the JSON bag totals into a domain BagSummary. Each missing number becomes 0.0 and each
 * missing formatted string becomes empty.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonBagSummary
import com.mobile.pomeloman.domain.model.BagSummary

class BagSummaryMapper : Mapper<JsonBagSummary, BagSummary> {
    override fun map(model: JsonBagSummary): BagSummary {
        // Raw numbers and their formatted strings are defaulted separately, so one can be present
        // while the other falls back.
        return BagSummary(
            total = model.total ?: 0.0,
            subtotal = model.subtotal ?: 0.0,
            subtotalFormatted = model.subtotal_formatted ?: "",
            shippingFee = model.shipping_fee ?: 0.0,
            shippingFeeFormatted = model.shipping_fee_formatted ?: "",
            totalFormatted = model.total_formatted ?: "",
            voucherDiscount = model.voucher_discount ?: 0.0,
            voucherDiscountFormatted = model.voucher_discount_formatted ?: "",
        )
    }
}
