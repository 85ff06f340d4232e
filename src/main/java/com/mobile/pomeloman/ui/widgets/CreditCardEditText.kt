/*
 * Formats a card number as groups of four digits separated by spaces and shows a brand icon at the
 * start of the field. Two text watchers act on every edit: the first inserts or removes the
 * separator at lengths 5, 10 and 15, and the second looks up the brand from the current text and
 * swaps only the start drawable. The 19-character limit fits 16 digits plus three spaces.
 */
package com.mobile.pomeloman.ui.widgets

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.textfield.TextInputEditText
import com.mobile.pomeloman.R
import com.mobile.pomeloman.ui.utils.SimpleTextWatcher
import com.mobile.pomeloman.ui.utils.dpToPx

class CreditCardEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = android.R.attr.editTextStyle) :
        TextInputEditText(context, attrs, defStyleAttr) {
    init {
        filters = arrayOf(InputFilter.LengthFilter(19))
        inputType = InputType.TYPE_CLASS_PHONE
        compoundDrawablePadding = context.dpToPx(16f).toInt()
        // Format credit card text field like '4444 4444 4444 4444'
        addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // Lengths 5, 10 and 15 are where a separator belongs; the edits below move the
                // length off a multiple of five, so the nested call they trigger returns here.
                if (editable.isEmpty() || editable.length % 5 != 0) {
                    return
                }

                val c = editable[editable.length - 1]
                if (Character.isDigit(c)) {
                    // Typing a fifth digit turns "12345" into "1234 5".
                    editable.insert(editable.length - 1, " ")
                } else if (c == ' ') {
                    // Deleting "1234 5" down to "1234 " removes the trailing space too, leaving
                    // "1234".
                    editable.delete(editable.length - 1, editable.length)
                }
            }
        })
        // Set relevant resource
        addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // No icon is shown until more than six characters are entered; the text passed to
                // the brand lookup still holds its spaces.
                val resId = if (s.length > 6) {
                    val number = s.toString()
                    val brand = co.omise.android.CardNumber.brand(number)

                    if (brand != null) {
                        when (brand) {
                            co.omise.android.models.CardBrand.VISA -> R.drawable.ic_visa
                            co.omise.android.models.CardBrand.MASTERCARD -> R.drawable.ic_master_card
                            else -> R.drawable.ic_credit_card
                        }
                    } else {
                        // An unrecognized number clears the icon, while a recognized brand other
                        // than the two listed gets the generic card icon.
                        0
                    }
                } else {
                    0
                }

                val drawable = if (resId != 0) AppCompatResources.getDrawable(
                        context, resId) else null
                // Top, end and bottom drawables are kept as they were; only the start one is
                // replaced.
                val (_, top, end, bottom) = compoundDrawables
                setCompoundDrawablesWithIntrinsicBounds(drawable, top, end, bottom)
            }
        })
    }
}
