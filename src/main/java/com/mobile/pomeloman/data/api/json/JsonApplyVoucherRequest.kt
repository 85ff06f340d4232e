/*
 * Body carrying the voucher code sent to applyVoucher.
 */
package com.mobile.pomeloman.data.api.json

data class JsonApplyVoucherRequest(val voucher_code: String)
