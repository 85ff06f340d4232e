/*
 * Sets a TextInputLayout's typeface to one of two bundled fonts, chosen by the boolean resource
 * thai_lang in the active resource configuration.
 */
package com.mobile.pomeloman.ui.utils

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textfield.TextInputLayout
import com.mobile.pomeloman.R

fun TextInputLayout.applyTypeface(context: Context) {
    typeface = context.resources.getBoolean(R.bool.thai_lang).let { isThaiLang ->
        ResourcesCompat.getFont(context, if(isThaiLang) R.font.baijamjuree_regular else R.font.atlas_regular)
    }
}
