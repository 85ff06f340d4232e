/*
 * Voucher row of the checkout list, which either takes a code typed by the user or shows an
 * applied code with a remove action. The apply button and the keyboard Done action both read the
 * input, skip empty text, hide the keyboard and pass the code to onVoucherApplied. The adapter
 * then calls showVoucherCode with the current voucher to switch between the input group and the
 * information group.
 */
package com.mobile.pomeloman.ui.screen.bag

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.VoucherBindingBase
import com.mobile.pomeloman.ui.utils.hideKeyboard
import com.mobile.pomeloman.ui.utils.setUnderlinedText
import com.mobile.pomeloman.ui.utils.showKeyboard

class VoucherInputViewHolder(
    private val binding: VoucherBindingBase,
    private val onVoucherApplied: (String) -> Unit,
    private val onVoucherRemoved: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // Wires the keyboard action, and the listener reaches back into this holder for the input
        // text and the apply callback.
        VoucherEditorActionListener(binding.voucherInput, this).let {
            binding.voucherInput.setOnEditorActionListener(it)
        }

        binding.applyButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val voucherCode = binding.voucherInput.text.toString()
                // Empty input is ignored, so no callback fires and the keyboard stays open.
                if (voucherCode.isEmpty()) {
                    return
                }

                v.context.hideKeyboard(v)
                onVoucherApplied.invoke(voucherCode)
            }
        })

        binding.removeButton.setUnderlinedText(binding.removeButton.context.getString(R.string.remove))
        binding.removeButton.setOnClickListener { onVoucherRemoved.invoke() }
    }

    fun showVoucherCode(voucherCode: String) {
        // An empty code means no voucher is applied: the field is cleared and shown, and focus is
        // requested on the root view instead of the field.
        if (voucherCode.isEmpty()) {
            binding.voucherInput.text.clear()
            binding.inputGroup.visibility = View.VISIBLE
            binding.informationGroup.visibility = View.GONE
            binding.root.requestFocus()
        } else {
            binding.informationGroup.visibility = View.VISIBLE
            binding.inputGroup.visibility = View.GONE
            binding.codeText.text = voucherCode
        }
    }

    /**
     * Used to prompt entry, and focusing first gives the keyboard a field to attach to.
     */
    fun focusVoucherInput() {
        binding.voucherInput.also {
            it.requestFocus()
            it.context.showKeyboard(it)
        }
    }

    private class VoucherEditorActionListener(
        private val editText: EditText,
        private val holder: VoucherInputViewHolder
    ) : TextView.OnEditorActionListener {

        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            val voucherCode = holder.binding.voucherInput.text.toString()
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (voucherCode.isNotEmpty()) {
                    editText.context.hideKeyboard(v)
                    holder.onVoucherApplied.invoke(voucherCode)
                }
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs after the code is applied.
            return false
        }
    }
}
