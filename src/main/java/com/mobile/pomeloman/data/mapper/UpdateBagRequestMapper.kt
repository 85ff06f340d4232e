/*
 * Builds the JSON request that updates the bag from a list of domain actions, converting each
 * action into its JSON form.
 */
package com.mobile.pomeloman.data.mapper

import com.mobile.pomeloman.data.api.json.JsonUpdateBagAction
import com.mobile.pomeloman.data.api.json.JsonUpdateBagRequest
import com.mobile.pomeloman.domain.usecase.BagActionType
import com.mobile.pomeloman.domain.usecase.UpdateBagAction

class UpdateBagRequestMapper : Mapper<List<UpdateBagAction>, JsonUpdateBagRequest> {
    override fun map(model: List<UpdateBagAction>): JsonUpdateBagRequest {
        // Action order is kept, and an empty list gives a request with no actions.
        return JsonUpdateBagRequest(actions = model.map { it.toUpdateBagAction() })
    }

    /**
     * Converts one domain action by translating its type to the request string and copying its
     * product id, quantity and attribute ids unchanged.
     */
    private fun UpdateBagAction.toUpdateBagAction(): JsonUpdateBagAction {
        // This when has no else branch, so a new BagActionType value needs its own string here or
        // the code will not compile.
        return JsonUpdateBagAction(
            type = when (this.type) {
                BagActionType.SELECT_ALL -> "select-all"
                BagActionType.DESELECT_ALL -> "deselect-all"
                BagActionType.SELECT_ITEM -> "select-item"
                BagActionType.DESELECT_ITEM -> "deselect-item"
                BagActionType.UPDATE_QUANTITY -> "update-quantity"
                BagActionType.REMOVE_ITEM -> "remove-item"
            },
            product_id = this.productId,
            quantity = this.quantity,
            product_attribute_id = this.productAttributeId,
            new_product_attribute_id = this.newProductAttributeId
        )
    }
}
