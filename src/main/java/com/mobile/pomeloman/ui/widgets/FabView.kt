/*
 * Floating button made of an icon and a label, inflated from a layout and raised with an 8dp
 * elevation. Its properties push their values straight into the bound views: light picks a light
 * or dark background with a matching label color, and isCollapsed hides the label so only the icon
 * shows.
 */
package com.mobile.pomeloman.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.IconLabelBaseBinding
import com.mobile.pomeloman.ui.utils.dpToPx
import com.mobile.pomeloman.ui.utils.inflateBinding

class FabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attach set, so the layout's views are children of this LinearLayout before the
     * init block runs.
     */
    val binding = inflateBinding<IconLabelBaseBinding>(R.layout.fab_view, true)

    /**
     * The default false does not run the setter, so no fab background is applied until light is
     * assigned.
     */
    var light = false
        set(light) {
            field = light
            setBackground(if (light) {
                binding.text.setTextColor(ContextCompat.getColor(context, R.color.navy))
                ContextCompat.getDrawable(context, R.drawable.fab_light)
            } else {
                binding.text.setTextColor(Color.TRANSPARENT)
                binding.text.setTextColor(ContextCompat.getColor(context, R.color.white))
                ContextCompat.getDrawable(context, R.drawable.fab_dark)
            })
        }

    var icon: Drawable? = null
        set(value) {
            field = value
            binding.icon.setImageDrawable(value)
        }

    var text: String? = null
        set(value) {
            field = value
            binding.text.text = value
        }

    var isCollapsed = true
        set(collapsed) {
            field = collapsed
            binding.text.visibility = if (collapsed) View.GONE else View.VISIBLE
        }

    init {
        orientation = LinearLayout.HORIZONTAL
        ViewCompat.setElevation(this, context.dpToPx(8f))
        // A property initializer does not call its setter, so assigning the value again here is
        // what hides the label at creation.
        isCollapsed = isCollapsed
    }

}
