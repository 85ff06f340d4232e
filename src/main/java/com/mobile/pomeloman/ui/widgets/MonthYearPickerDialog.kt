/*
 * Month-and-year picker built on an AlertDialog. Each child of the month layout acts as a month
 * button, and tapping one makes it the only selected child. The year starts from the argument or
 * the current year; plus and minus step it, and minus is disabled at or below the current year.
 * Confirm reads the month number from the selected view's text, passes month and year to
 * onDateSelected, and closes the dialog, while cancel only closes it.
 */
package com.mobile.pomeloman.ui.widgets

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.MonthYearPickerBinding
import com.mobile.pomeloman.ui.utils.inflateBinding
import java.util.Calendar

class MonthYearPickerDialog(
    context: Context,
    month: Int?,
    year: Int?,
    onDateSelected: (Int, Int) -> Unit
) {

    private val binding = LayoutInflater.from(context).inflateBinding<MonthYearPickerBinding>(
        R.layout.dialog_month_year_picker
    )
    private val dialog = AlertDialog.Builder(context).setView(binding.root).create()
    private val activeColor = ContextCompat.getColor(context, R.color.navy)
    private val inactiveColor = ContextCompat.getColor(context, R.color.cool_gray)

    private var selectedMonthView: TextView? = null
    /**
     * A year passed in below the current year is kept as is; the picker only blocks stepping
     * further down.
     */
    private var year = year ?: Calendar.getInstance().get(Calendar.YEAR)

    init {
        val onMonthSelected = View.OnClickListener {
            selectedMonthView = it as TextView
            updateMonthSelection()
        }

        binding.monthLayout.children.forEach { it.setOnClickListener(onMonthSelected) }
        // A null month or one outside 1..12 leaves no month selected. For example, month 3 selects
        // the third child (index 2).
        if (month != null && (month in 1..12)) {
            selectedMonthView = binding.monthLayout.children.elementAtOrNull(month - 1) as TextView
            updateMonthSelection()
        }

        updateYear()
        binding.minus.setOnClickListener {
            this@MonthYearPickerDialog.year--
            updateYear()
        }

        binding.plus.setOnClickListener {
            // Plus has no upper limit.
            this@MonthYearPickerDialog.year++
            updateYear()
        }

        binding.confirm.setOnClickListener {
            // The selected view's text must parse as an integer, or toInt throws. If no month was
            // tapped, confirm reports month 1.
            val monthIdx = selectedMonthView?.text?.toString()?.toInt() ?: 1
            onDateSelected(monthIdx, this.year)
            dialog.dismiss()
        }

        binding.cancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun show() {
        dialog.show()
    }

    private fun updateMonthSelection() {
        // Every other child is cleared, so at most one month shows as selected.
        binding.monthLayout.children.forEach { it.isSelected = it == selectedMonthView }
    }

    private fun updateYear() {
        binding.year.text = year.toString()
        // Minus is off at or before the current year, so stepping down cannot go below it.
        if (year <= Calendar.getInstance().get(Calendar.YEAR)) {
            binding.minus.isEnabled = false
            binding.minus.tintIcon(inactiveColor)
        } else {
            binding.minus.isEnabled = true
            binding.minus.tintIcon(activeColor)
        }
    }

    private fun ImageView.tintIcon(color: Int) {
        // mutate keeps the color filter from spreading to other views that share this drawable's
        // state.
        drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
