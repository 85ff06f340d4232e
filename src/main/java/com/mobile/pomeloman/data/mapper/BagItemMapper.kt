/*
 * Turns one JSON bag item into a domain BagItem. Its size list is mapped through SizeMapper, and
 * the size flagged as current is picked out.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonBagItem
import com.mobile.pomeloman.domain.model.BagItem

class BagItemMapper(private val sizesMapper: SizeMapper) : Mapper<JsonBagItem, BagItem> {
    override fun map(model: JsonBagItem): BagItem {
        val sizes = sizesMapper.mapAll(model.sizes)
        // Only sizes whose is_current is exactly true count, so a null flag means not current. A
        // null size list leaves currentSize null.
        val currentSize = model.sizes?.filter { it.is_current == true }
        val currentSizeId = currentSize?.firstOrNull()?.id_product_attribute
        // With no current size the id is null and the name is empty. If several sizes are flagged,
        // the first one's id and name are used.
        val currentSizeName = if (currentSize.isNullOrEmpty()) "" else currentSize.first().size

        return BagItem(
            productId = model.product_id ?: 0,
            name = model.name ?: "",
            stockQuantity = model.stock_quantity,
            image = model.image_url ?: "",
            price = model.unit_price ?: 0.0,
            priceFormatted = model.unit_price_formatted ?: "",
            quantity = model.quantity ?: 0,
            selected = model.selected ?: false,
            isSoldOut = model.is_sold_out ?: false,
            sizes = sizes,
            idProductAttribute = currentSizeId,
            size = currentSizeName
        )
    }
}
