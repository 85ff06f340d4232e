/*
 * Assembles a domain Bag from the JSON bag, mapping items with BagItemMapper and the summary with
 * BagSummaryMapper.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonBag
import com.mobile.pomeloman.domain.model.Bag
import com.mobile.pomeloman.domain.model.BagSummary

class BagMapper(
    private val bagItemMapper: BagItemMapper,
    private val bagSummaryMapper: BagSummaryMapper
) : Mapper<JsonBag, Bag> {
    override fun map(model: JsonBag): Bag {
        // A missing summary becomes an all-zero BagSummary with empty formatted strings, so the
        // Bag always gets a summary object.
        val summary = model.summary?.let { bagSummaryMapper.map(it) }
            ?: BagSummary(
                total = 0.0,
                subtotal = 0.0,
                subtotalFormatted = "",
                shippingFee = 0.0,
                shippingFeeFormatted = "",
                totalFormatted = "",
                voucherDiscount = 0.0,
                voucherDiscountFormatted = ""
            )
        // A null voucher code becomes an empty string.
        return Bag(
            products = bagItemMapper.mapAll(model.items),
            voucherCode = model.voucher_code ?: "",
            summary = summary
        )
    }
}
