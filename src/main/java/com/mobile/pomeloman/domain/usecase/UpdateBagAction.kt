/*
 * One bag change sent to updateItems; optional fields default to null, and removeItem leaves
 * quantity unset.
 */
package com.mobile.pomeloman.domain.usecase

data class UpdateBagAction(val type: BagActionType,
                           val productId: Long? = null,
                           val quantity: Int? = null,
                           val productAttributeId: Long? = null,
                           val newProductAttributeId: Long? = null)
