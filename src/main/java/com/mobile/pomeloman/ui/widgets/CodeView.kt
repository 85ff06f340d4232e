/*
 * Collects a six-digit code in an EditText and mirrors it into six inflated TextViews, one digit
 * per box with "-" for an empty box. Every text change goes through the watcher: it strips
 * anything but digits, stores the result in code, and redraws the boxes through updateNumbers.
 * updateNumbers also tells codeStateListener when the code reaches or leaves six digits. Setting
 * error recolors every box, and a click on the view opens the keyboard with the cursor at the end.
 */
package com.mobile.pomeloman.ui.widgets

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mobile.pomeloman.R
import com.mobile.pomeloman.ui.utils.SimpleTextWatcher
import com.mobile.pomeloman.ui.utils.hideKeyboard
import com.mobile.pomeloman.ui.utils.showKeyboard

class CodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        RelativeLayout(context, attrs, defStyleAttr) {
    private lateinit var numberViews: Array<TextView>
    private lateinit var codeEditText: EditText
    /**
     * Set only around the watcher's own setText, so that rewrite does not re-enter filtering; the
     * outer call then records code.
     */
    private var suppressTextChange = false

    var codeStateListener: OnCodeStateListener? = null
    /**
     * True exactly when code holds six characters, and changed only in updateNumbers.
     */
    var isCodeReady = false
        private set
    var code: String? = null
        private set
    var error = false
        set(value) {
            field = value
            updateNumbers()
        }

    init {
        initViews()
    }

    fun clear() {
        // The empty text reaches the watcher like any edit, so code becomes empty and a listener
        // is told if the code was ready before.
        codeEditText.setText(null as String?)
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.code_view, this, true)
        codeEditText = findViewById(R.id.code_edit)

        val numbers = findViewById<LinearLayout>(R.id.code_numbers)
        // The six boxes, the length filter and the readiness check in updateNumbers all use six
        // and have to change together.
        numberViews = Array(6, {
            val v = LayoutInflater.from(numbers.context)
                    .inflate(R.layout.code_number_view, numbers, false) as TextView
            numbers.addView(v)
            v
        })

        setOnClickListener {
            context.showKeyboard(codeEditText)
            codeEditText.setSelection(codeEditText.text.length)
            updateNumbers()
        }

        codeEditText.filters = arrayOf(InputFilter.LengthFilter(6))
        codeEditText.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    context.hideKeyboard(v)
                    true
                }
                else -> false
            }
        }
        codeEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                if (suppressTextChange) {
                    return
                }

                val filteredCode = filterCodeInput(text)
                // The field is rewritten only when something was dropped, with the cursor kept at
                // the end; pasting "12a4" leaves "124".
                if (filteredCode.length != text.length) {
                    suppressTextChange = true
                    codeEditText.setText(filteredCode)
                    codeEditText.setSelection(filteredCode.length)
                    suppressTextChange = false
                }

                code = filteredCode.toString()
                updateNumbers()
            }
        })

        updateNumbers()
    }

    private fun filterCodeInput(c: CharSequence): CharSequence {
        // Input is cut to six characters before non-digits are dropped, so "12a4567" keeps
        // "12a456" and returns "12456".
        val codeLength = minOf(c.length, 6)
        // Six or fewer digits come back unchanged, which lets the watcher skip the rewrite.
        if (c.length <= 6 && TextUtils.isDigitsOnly(c)) {
            return c
        }

        val s = StringBuilder()
        val indices = (0..codeLength - 1).mapNotNull {
            if (Character.isDigit(c[it])) {
                it
            } else {
                null
            }
        }
        indices.forEach { s.append(c[it]) }
        return s
    }

    private fun updateNumbers() {
        // A null code, before any typing, counts as length 0 and shows all dashes.
        val codeLength = code?.length ?: 0
        numberViews.forEachIndexed { i, tv ->
            if (i < codeLength) {
                tv.text = code?.get(i).toString()
            } else {
                tv.text = "-"
            }
            tv.setTextColor(if (error) ContextCompat.getColor(context, R.color.errorlight_b_g) else
                ContextCompat.getColor(context, R.color.navy))
        }

        val ready = codeLength == 6
        // The listener fires only when readiness flips, not on every digit.
        if (ready != isCodeReady) {
            isCodeReady = ready
            codeStateListener?.onCodeReadyChanged(this, isCodeReady)
        }
    }

    interface OnCodeStateListener {
        fun onCodeReadyChanged(codeView: CodeView, ready: Boolean)
    }
}
