/*
 * Feeds a list of image strings to a RecyclerView, one OrderImageHolder per entry, each inflated
 * from the horizontal feed image layout.
 */
package com.mobile.pomeloman.ui.screen.order.confirmation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.ImageOnlyBindingBase
import com.mobile.pomeloman.ui.utils.inflateBinding
import kotlin.properties.Delegates

class OrderImagesAdapter : RecyclerView.Adapter<OrderImageHolder>() {

    /**
     * Any assignment, even of an equal list, redraws every item; an empty list shows nothing.
     */
    var images: List<String> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderImageHolder {
        val binding = parent.inflateBinding<ImageOnlyBindingBase>(R.layout.item_feed_horizontal_image)
        return OrderImageHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderImageHolder, position: Int) {
        // position always lies below images.size, which getItemCount reports.
        holder.bindImage(images[position])
    }

    override fun getItemCount(): Int = images.size
}
