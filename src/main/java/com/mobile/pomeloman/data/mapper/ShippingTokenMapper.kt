/*
 * Extracts the shipping token from a JSON shipping method, or gives an empty string when it is
 * missing.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonShippingMethod

class ShippingTokenMapper: Mapper<JsonShippingMethod, String> {
    override fun map(model: JsonShippingMethod): String {
        return model.shipping_token ?: ""
    }
}
