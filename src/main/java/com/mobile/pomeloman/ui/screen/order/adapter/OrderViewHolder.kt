/*
 * Sealed base type shared by the order list's row holders.
 */
package com.mobile.pomeloman.ui.screen.order.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class OrderViewHolder(view: View)
    : RecyclerView.ViewHolder(view)
