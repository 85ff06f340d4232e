/*
 * Screen callbacks for a loaded order or a load error.
 */
package com.mobile.pomeloman.ui.screen.order.adapter

import com.mobile.pomeloman.domain.model.Order

interface OrderDetailsView {

    fun showOrder(order: Order)

    fun showError(throwable: Throwable)

}
