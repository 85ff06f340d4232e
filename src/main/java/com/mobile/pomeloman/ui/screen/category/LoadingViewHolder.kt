/*
 * Loading row whose indicator is shown or hidden by alpha, keeping its layout space.
 */
package com.mobile.pomeloman.ui.screen.category

import com.mobile.pomeloman.databinding.LottieBindingBase

class LoadingViewHolder(private val binding: LottieBindingBase) :
    CategoryViewHolder(binding.root) {

    fun setLoading(loading: Boolean) {
        binding.loadingView.alpha = if (loading) 1f else 0f
    }
}
