/*
 * Shows a list of PriceDetail entries in a RecyclerView, one data-bound item_price_detail row per
 * entry, and the whole list is swapped through setPriceDetails.
 */
package com.mobile.pomeloman.ui.screen.bag

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.PriceDetailBase
import com.mobile.pomeloman.domain.model.PriceDetail
import com.mobile.pomeloman.ui.utils.inflateBinding

class PriceDetailAdapter(priceDetails: List<PriceDetail>) :
    RecyclerView.Adapter<PriceDetailAdapter.PriceDetailViewHolder>() {
    /**
     * Only setPriceDetails replaces this list, and it always follows with a full refresh, because
     * getItemCount and binding read the list directly.
     */
    private var priceDetails: List<PriceDetail> = priceDetails

    override fun onBindViewHolder(holder: PriceDetailViewHolder, position: Int) {
        holder.bind(priceDetails[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceDetailViewHolder {
        val binding = parent.inflateBinding<PriceDetailBase>(R.layout.item_price_detail, false)

        return PriceDetailViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return priceDetails.size
    }

    fun setPriceDetails(priceDetails: List<PriceDetail>) {
        this.priceDetails = priceDetails
        // No diff is computed, so every visible row is rebound even when only one entry differs.
        notifyDataSetChanged()
    }

    class PriceDetailViewHolder(private val binding: PriceDetailBase) : RecyclerView.ViewHolder(
        (binding.getRoot())
    ) {
        fun bind(priceDetail: PriceDetail) {
            binding.setPriceDetail(priceDetail)
            // Applies the new variable at once instead of on the next frame, so a recycled row
            // does not briefly show the previous entry's values.
            binding.executePendingBindings()
        }
    }
}
