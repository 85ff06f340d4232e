/*
 * Horizontal stepper that shows a quantity between minus and plus buttons. Setting quantity
 * updates the label and the button states; setting max only refreshes the buttons. A button tap
 * changes quantity only when a listener is set, and the listener receives the new value; with no
 * listener, a tap just refreshes the buttons. Minus is disabled at 1 or below, and plus at max or
 * above.
 */
package com.mobile.pomeloman.ui.widgets

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.ImageViewsBindingBase
import com.mobile.pomeloman.ui.utils.inflateBinding

class QuantitySelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = inflateBinding<ImageViewsBindingBase>(R.layout.view_quantity_selector, true)
    private val enabledColor = ContextCompat.getColor(context, R.color.navy)
    private val disabledColor = ContextCompat.getColor(context, R.color.cool_gray)

    var listener: ((Int) -> Unit)? = null

    /**
     * Changing max does not clamp the current quantity, which can stay above it.
     */
    var max: Int = 1
        set(value) {
            field = value
            updateButtons()
        }

    var quantity: Int = 1
        set(value) {
            field = value
            binding.labelText.text = value.toString()
            updateButtons()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        binding.plus.setOnClickListener {
            if (listener != null) {
                // The pre-increment goes through the setter, so the label and buttons update
                // before the listener gets the value. For example, with quantity 2 and max 3 the
                // listener gets 3 and plus becomes disabled.
                listener?.invoke(++quantity)
            }
            updateButtons()
        }

        binding.minus.setOnClickListener {
            if (listener != null) {
                listener?.invoke(--quantity)
            }
            updateButtons()
        }
        updateButtons()
    }

    private fun updateButtons() {
        // The two checks are independent, so with max 1 and quantity 1 both buttons are disabled.
        if (quantity <= 1) {
            binding.minus.isEnabled = false
            binding.minus.tintIcon(disabledColor)
        } else {
            binding.minus.isEnabled = true
            binding.minus.tintIcon(enabledColor)
        }

        if (quantity >= max) {
            binding.plus.isEnabled = false
            binding.plus.tintIcon(disabledColor)
        } else {
            binding.plus.isEnabled = true
            binding.plus.tintIcon(enabledColor)
        }
    }

    private fun ImageView.tintIcon(color: Int) {
        drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
