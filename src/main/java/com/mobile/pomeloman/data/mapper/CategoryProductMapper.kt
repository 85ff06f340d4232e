/*
 * Maps one JSON product from a category listing to a CategoryProduct, taking the image from the
 * cover in its images object.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonCategoryProduct
import com.mobile.pomeloman.domain.model.CategoryProduct

class CategoryProductMapper : Mapper<JsonCategoryProduct, CategoryProduct> {
    override fun map(model: JsonCategoryProduct): CategoryProduct {
        // A missing images object or cover gives an empty image, and a missing sold-out flag means
        // not sold out.
        return CategoryProduct(
            id = model.id_product ?: 0,
            name = model.name ?: "",
            image = model.images?.cover ?: "",
            priceFormatted = model.price_formatted ?: "",
            isSoldOut = model.is_sold_out ?: false
        )
    }
}
