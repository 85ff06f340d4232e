/*
 * Copies each JSON size field straight into a domain Size with no default values, unlike most
 * mappers here.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonSize
import com.mobile.pomeloman.domain.model.Size

class SizeMapper: Mapper<JsonSize, Size> {
    override fun map(model: JsonSize): Size {
        return Size(
            idProductAttribute = model.id_product_attribute,
            size = model.size,
            isSoldOut = model.is_sold_out,
            isCurrent = model.is_current
        )
    }
}
