/*
 * A TextView that shows the current language and lets the user switch between English and Thai.
 * Its presenter comes from Koin lazily; the view attaches to it when added to a window and
 * disposes it when removed. A click asks the presenter to show the popup. Picking an option sends
 * "en" or "th" to the presenter and dismisses the popup. After the update completes, the presenter
 * calls onLanguageChanged, which forwards to onLangSelected.
 */
package com.mobile.pomeloman.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.mobile.pomeloman.R
import com.mobile.pomeloman.ui.utils.dpToPx
import org.koin.standalone.KoinComponent
import org.koin.standalone.get

class LangSelectorView @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr), KoinComponent, LangSelectorViewContract {

    /**
     * The presenter is resolved from Koin on first access, such as the first attach or click, not
     * during construction.
     */
    private val presenterLazy = lazy { get<LangSelectorPresenter>() }
    private val presenter: LangSelectorPresenter get() = presenterLazy.value

    var onLangSelected: () -> Unit = {}

    init {
        val drawables = compoundDrawables
        // Drop-down arrow tinted with the current text colour
        val drawableRight = AppCompatResources.getDrawable(context, R.drawable.ic_drop_down_white)?.apply {
            DrawableCompat.setTint(DrawableCompat.wrap(this).mutate(), this@LangSelectorView.currentTextColor)
        }
        // The existing left, top and bottom drawables (indices 0, 1 and 3) are kept, and only the
        // right slot gets the arrow.
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawableRight, drawables[3])
        // Leaves an 8dp gap between the text and the arrow.
        compoundDrawablePadding = context.dpToPx(8f).toInt()
        setOnClickListener { presenter.showPopup() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching pushes the current language into the text, so the label is refreshed each time
        // the view enters a window.
        presenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        // The presenter is disposed before the view leaves the window, ahead of the superclass
        // teardown.
        presenter.dispose()
        super.onDetachedFromWindow()
    }

    override fun showLang(lang: String) {
        // Any code other than "th", including the empty string used when nothing is stored, shows
        // EN.
        text = when (lang) {
            "th" -> "ไทย"
            else -> "EN"
        }
    }

    @SuppressLint("InflateParams")
    override fun showLangPopup() {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with no parent because the PopupWindow hosts the view, which is why the inflate
        // lint warning is suppressed.
        val view = layoutInflater.inflate(R.layout.popup_lang, null)
        val pop = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                              ViewGroup.LayoutParams.WRAP_CONTENT, true)

        pop.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.white)))
        pop.isOutsideTouchable = true
        pop.isFocusable = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            pop.elevation = 20f
        }

        view.findViewById<TextView>(R.id.en).setOnClickListener {
            presenter.changeLanguage("en")
            pop.dismiss()
        }

        view.findViewById<TextView>(R.id.th).setOnClickListener {
            presenter.changeLanguage("th")
            pop.dismiss()
        }

        // The popup opens anchored just below this view.
        pop.showAsDropDown(this)
    }

    override fun onLanguageChanged() {
        onLangSelected()
    }
}
