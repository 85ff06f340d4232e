/*
 * Sealed base type for the category list's product and loading holders.
 */
package com.mobile.pomeloman.ui.screen.category

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view)
