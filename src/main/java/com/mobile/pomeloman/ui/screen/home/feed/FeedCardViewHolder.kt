/*
 * Base for the RecyclerView holders of feed cards; each subclass fills its row from one Feed
 * through bind.
 */
package com.mobile.pomeloman.ui.screen.home.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.domain.model.Feed

/**
 * Being sealed, every subclass must live in this package and module.
 */
sealed class FeedCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(feed: Feed)
}
