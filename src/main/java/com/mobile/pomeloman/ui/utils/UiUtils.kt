/*
 * Shared view helpers for the app's screens: data-binding inflation, styled Snackbars, a custom
 * alert dialog, keyboard control, keyboard-visibility tracking, dp conversion, HTML parsing and
 * span-based text styling. The three Snackbar builders style the bar with the same steps in the
 * same order (background drawable, zero margins, then message text) and differ only in the action,
 * the callbacks and whether the bar is shown. addKeyboardListener and removeKeyboardListener share
 * state only through a view tag under one fixed key. The helpers at the end turn doubles and
 * strings into display text.
 */
package com.mobile.pomeloman.ui.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.QuadTextBindingBase

/** Default Colors for Colored Lines Purpose */
private val defaultColors =
    listOf(
        Color.parseColor("#00263a"),
        Color.parseColor("#335f69"),
        Color.parseColor("#66878f"),
        Color.parseColor("#99afb4")
    )

/**
 * Inflate a [ViewDataBinding] using this inflater and [layoutRes]
 *
 * @param layoutRes layout id to use for the inflation
 * @param parent parent view group to inflate to; use null for no parent
 */
fun <T : ViewDataBinding> LayoutInflater.inflateBinding(
    @LayoutRes layoutRes: Int,
    parent: ViewGroup? = null
): T = DataBindingUtil.inflate<T>(this, layoutRes, parent, false)

/**
 * Inflate a [ViewDataBinding] using the [this], [layoutRes]
 *
 * @param layoutRes layout id to use for the inflation
 * @param attachToRoot true to have this added to its parent ViewGroup, else use false
 */
fun <T : ViewDataBinding> ViewGroup.inflateBinding(
    @LayoutRes layoutRes: Int,
    attachToRoot: Boolean = false
): T = DataBindingUtil.inflate<T>(LayoutInflater.from(context), layoutRes, this, attachToRoot)

/**
 * Display a [Snackbar] using this view with the given [message] using the provided
 * [length]
 */
fun View.showSnackbar(message: CharSequence, length: Int = Snackbar.LENGTH_LONG) {

    // Snackbar.make looks for a suitable parent starting from this view; all styling below changes
    // the bar's own view before show() is called.
    with(Snackbar.make(this, message, length)) {

        //  styling to show up the on the UI. Also, do not use the default one, to keep it
        // consistent with the app
        AppCompatResources.getDrawable(
                /* context = */ this@with.context,
                /* resId = */ R.drawable.snackbar
            )
            ?.let { drawable -> this@with.view.background = drawable }

        // use no margin around the Snackbar
        (this@with.view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The cast throws ClassCastException if the Snackbar's view has no margin params.
            // Assigning the params back applies the new margins.
            setMargins(0, 0, 0, 0)
            this@with.view.layoutParams = this
        }

        // update the text appearance, line spacing and line max
        this.view.findViewById<TextView>(R.id.snackbar_text)?.apply {
            // Messages longer than four lines are cut off.
            maxLines = 4
            // setTextAppearanceCompat, defined below, picks the overload that suits the running
            // API level.
            setTextAppearanceCompat(R.style.Text_Body3DarkBg)
            // The multiplier of 1f keeps normal spacing, so the dimension is added on top of it.
            setLineSpacing(
                this@showSnackbar.resources.getDimension(R.dimen.snackbar_line_extra_space),
                1f
            )
        }

        //  show the Snackbar at bottom
        show()
    }
}

/**
 * Display a [Snackbar] using this view with the given [message] using the provided
 * [actionText], [length] and also invoke the [action] whenever the action button is clicked. The
 * [onShown] will provide a callback whenever the Snackbar gets shown and [onDismiss] will provide a
 * callback whenever the Snackbar gets dismissed without the action button being clicked
 */
fun View.showSnackbarWithAction(
    message: CharSequence,
    actionText: CharSequence,
    action: () -> Unit,
    onShown: () -> Unit = {},
    onDismiss: () -> Unit = {},
    length: Int = Snackbar.LENGTH_LONG
) {
    // Styling matches showSnackbar; what this adds is the action button, its click flag and the
    // shown and dismissed callbacks, all set up before show().
    with(Snackbar.make(this, message, length)) {

        //  styling to show up the on the UI. Also, do not use the default one, to keep it
        // consistent with the app
        AppCompatResources.getDrawable(
                /* context = */  this@with.context,
                /* resId =  */ R.drawable.snackbar
            )
            ?.let { drawable -> this@with.view.background = drawable }

        // use no margin around the Snackbar
        (this@with.view.layoutParams as ViewGroup.MarginLayoutParams).also {
            // Assigning the params back applies the zero margins.
            it.setMargins(0, 0, 0, 0)
            this@with.view.layoutParams = it
        }

        // use text style for message and action text
        this.view.findViewById<TextView>(R.id.snackbar_text)?.apply {
            maxLines = 4
            setTextAppearanceCompat(R.style.Text_Body3DarkBg)
            setLineSpacing(
                this@showSnackbarWithAction.resources.getDimension(
                    R.dimen.snackbar_line_extra_space
                ),
                1f
            )
        }
        // The action button gets its own style, separate from the message text.
        this.view.findViewById<TextView>(R.id.snackbar_action)?.apply {
            setTextAppearanceCompat(R.style.SnackbarActionButtonText)
        }

        // add action button click callback
        var clicked = false
        // The clicked flag is set before action runs, so it is already true by the time
        // onDismissed is reported for the action click.
        setAction(actionText) {
            // clicked is a local captured by both the action lambda and the callback, so each call
            // of this function has its own flag.
            clicked = true
            action.invoke()
        }

        // add Snackbar lifecycle callbacks
        addCallback(
            object : Snackbar.Callback() {
                override fun onShown(sb: Snackbar?) {
                    super.onShown(sb)
                    // The caller's onShown runs after the base callback, each time the bar reports
                    // itself shown.
                    onShown.invoke()
                }

                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    // event tells why the bar went away, but only the clicked flag decides whether
                    // onDismiss runs.
                    super.onDismissed(transientBottomBar, event)
                    // The Snackbar also dismisses itself after the action is clicked, so this flag
                    // keeps onDismiss from firing in that case.
                    if (!clicked) {
                        onDismiss.invoke()
                    }
                }
            }
        )

        //  show the Snackbar at bottom
        show()
    }
}

/**
 * Build a styled [Snackbar] using this view with the given [message] using the provided
 * [length] and register the provided [callback] with it. The Snackbar is returned without
 * being shown.
 */
fun View.showSnackbarWithCallback(
    message: CharSequence,
    length: Int,
    callback: Snackbar.Callback
): Snackbar =
    with(Snackbar.make(this, message, length)) {

        // use custom background Drawable
        AppCompatResources.getDrawable(this@with.context, R.drawable.snackbar)?.let {
            // If the drawable can't be loaded, the Snackbar keeps its default background.
            this@with.view.background = it
        }

        // use no margin around the Snackbar
        (this@with.view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(0, 0, 0, 0)
            this@with.view.layoutParams = this
        }

        // update the text appearance, line spacing and line max
        this.view.findViewById<TextView>(R.id.snackbar_text)?.apply {
            // After this styling the with block ends with addCallback, which returns the same
            // Snackbar, so that is what the caller receives.
            maxLines = 4
            setTextAppearanceCompat(R.style.Text_Body3DarkBg)
            setLineSpacing(
                this@showSnackbarWithCallback.resources.getDimension(
                    R.dimen.snackbar_line_extra_space
                ),
                1f
            )
        }

        // add the callback and return the Snackbar
        addCallback(callback)
    }

/**
 * Display an alert dialog using this context with:
 * @param title The title of the dialog (optional, set null for no value)
 * @param message The message of the dialog (optional, set null for no value)
 * @param positive Text to display and show as the Positive item
 * @param negative Text to display and show as the Negative item
 * @param onPositive The action to perform whenever Positive is clicked
 * @param onNegative The action to perform whenever Negative is clicked
 * @param cancelable Whether this can be cancelled by back pressed or tap outside
 */
fun Context.showAlertDialog(
    title: String? = null,
    message: String? = null,
    positive: String? = null,
    negative: String? = null,
    onPositive: (() -> Unit)? = null,
    onNegative: (() -> Unit)? = null,
    cancelable: Boolean = true
) {
    // Inflated with no parent, so the layout root's own layout_ attributes are not applied at
    // inflation.
    val binding = LayoutInflater.from(this).inflateBinding<QuadTextBindingBase>(
        R.layout.alert_dialog
    )

    // The dialog is shown before the texts are set. The views below are the same instances that
    // sit in the shown dialog, so the updates still appear.
    val dialog =
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setView(binding.root)
            .setCancelable(cancelable)
            .show()

    // get required views
    val negativeView = binding.secondText
    val positiveView = binding.thirdText
    val messageView = binding.firstText
    // The generic names map by position: firstText is the message, secondText the negative button,
    // thirdText the positive button and fourthText the title.
    val titleView = binding.fourthText

    // update text data and handle clicks
    if (title != null)
        // Only null hides the view; an empty string leaves an empty title showing.
        titleView.text = title
    else
        titleView.visibility = View.GONE
    if (message != null)
        // Title and message are handled separately, so a dialog can show either, both or neither.
        messageView.text = message
    else
        messageView.visibility = View.GONE
    if (positive != null) {
        positiveView.text = positive
        // The callback runs before the dialog is dismissed. If positive is null, this button is
        // hidden and onPositive can never run.
        positiveView.setOnClickListener {
            // onPositive may be null while positive text is set; the button then only closes the
            // dialog. If onPositive throws, dismiss is not reached.
            onPositive?.invoke()
            dialog.dismiss()
        }
    } else
        positiveView.visibility = View.GONE
    // When the dialog is cancelable, closing it by back press or an outside tap calls neither
    // callback, since only these click listeners invoke them.
    if (negative != null) {
        negativeView.text = negative
        // Same order as the positive button: callback first, then dismiss; a null onNegative just
        // closes the dialog.
        negativeView.setOnClickListener {
            onNegative?.invoke()
            dialog.dismiss()
        }
    } else
        negativeView.visibility = View.GONE
}

/** Use this to get a Color int from the context of a fragment */
fun Fragment.getColor(@ColorRes id: Int) = ContextCompat.getColor(requireContext(), id)

/** Use this to get a Drawable from the context of a fragment */
fun Fragment.getDrawable(@DrawableRes id: Int) =
    AppCompatResources.getDrawable(requireContext(), id)

/**
 * Use this to show the Keyboard on the [view]. Also, it will set focus to the [view]
 *
 * @param view view for which Keyboard need to be shown
 */
fun Context.showKeyboard(view: View) {

    // request focus
    view.requestFocus()

    // show keyboard
    val inputManager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus was requested first, so the soft input is shown for a focused view.
    inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
}

/**
 * use to hide the Keyboard on the view
 *
 * @param view view for which Keyboard need to be hide
 */
fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // A flags value of 0 adds no implicit-only limit, so this also hides a keyboard shown with
    // SHOW_FORCED by showKeyboard.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Use this to set callbacks for keyboard state changes like: Keyboard Show and Keyboard Hide */
fun View.addKeyboardListener(onShow: () -> Unit, onHide: () -> Unit) {

    // The tag key below must match the one read in removeKeyboardListener, or the listener can't
    // be found and removed.
    val view = this

    // measure the screenHeight
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels

    // listen to layout changes
    val layoutChangeListener = object : ViewTreeObserver.OnGlobalLayoutListener {

        // holds the visible display frame of the window
        private val oldChange = Rect()
        // screenHeight was read once, when the listener was added. A later rotation does not
        // update it.
        override fun onGlobalLayout() {

            // measure the screen height in current layout
            view.getWindowVisibleDisplayFrame(oldChange)
            // This is the window's visible height. If the screen is 2000 px and the frame is 1200
            // px, the 800 px gap counts as a shown keyboard. Gaps under 100 px count as no
            // keyboard.
            val visibleHeight = oldChange.let { it.bottom - it.top }

            // check if keyboard got added or removed
            val isKeyboardVisible = (screenHeight - visibleHeight) >= 100

            // check whether this is consistent with old layout
            if (isKeyboardVisible.xor(visibilityHelperVar)) {

                // update the visibility helper
                visibilityHelperVar = isKeyboardVisible

                // trigger the desired callback
                if (isKeyboardVisible) {
                    // visibilityHelperVar starts false, so a first layout with the keyboard
                    // already up calls onShow, while a first layout without it calls nothing;
                    // repeated layouts in the same state stay silent.
                    onShow.invoke()
                } else {
                    onHide.invoke()
                }
            }
        }

        // use helper variable for visibility check
        private var visibilityHelperVar = false
    }

    // attach GlobalLayoutListener to this View
    viewTreeObserver.addOnGlobalLayoutListener(layoutChangeListener)

    // store listener as tag to this view as it could be removed later on
    setTag(
            /* key = */ -1259,
            /* tag = */ layoutChangeListener
    )
}

/**
 * use to remove the Keyboard State Listener to this [View] previously added using
 * [addKeyboardListener]
 */
fun View.removeKeyboardListener() {
    // With no tag, or a tag of another type, nothing is removed. The tag itself stays on the view
    // after removal.
    getTag(-1259)
        .let { it as? ViewTreeObserver.OnGlobalLayoutListener }
        ?.let {
            // A second addKeyboardListener on the same view overwrites the tag, so only the newest
            // listener can be removed here.
            viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
}

/** Extension Function to convert DP to PX (density-independent pixel). */
fun Context.dpToPx(dp: Float): Float {
    // Scales by the density bucket, as the platform's dp unit does. At density 2.0, 10 dp gives
    // 20 px.
    return dp * resources.displayMetrics.density
}

/**
 * Both branches return Spanned, so callers don't check the API level themselves.
 */
fun String.parseHtml(): Spanned
        = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    // FROM_HTML_MODE_LEGACY matches the behavior of the older one-argument overload used below API
    // 24.
    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
} else {
    // The one-argument overload is used only below API 24, where the mode flag is not available.
    Html.fromHtml(this)
}

/**
 * Only wraps the text in u tags; it becomes an underline once passed through parseHtml. The text
 * is not escaped, so any markup inside it stays markup.
 */
fun String.toUnderlinedHtml() = "<u>$this</u>"

/**
 * Colors each newline-separated line with the matching entry of colors; with the four default
 * colors, line five onward uses the fourth.
 */
fun TextView.setColoredLines(colors: List<Int> = defaultColors) {
    // If colors is empty, colors.last() throws NoSuchElementException. The catch swallows it and
    // the text keeps its old value, because the assignment below is never reached.
    try {
        // The copy keeps any spans the current text already carries, so earlier styling is kept
        // under the new colors.
        val ss = SpannableString(text)

        var startPos = 0

        // Text ending in a newline splits into a trailing empty string, whose span is zero-length
        // at the end of the text.
        text.split("\n").forEachIndexed { index, it ->
            // lines beyond the given colors use the last color
            ss.setSpan(
                ForegroundColorSpan(colors.getOrNull(index) ?: colors.last()),
                startPos,
                startPos + it.length,
                0
            )
            // Skip the newline that split() removed. For "ab\ncd" the spans cover 0..2 and 3..5,
            // which keeps each span lined up with the original text.
            startPos += it.length + 1
        }

        text = ss
    } catch (e: Exception) {
    }
}

/** Sets the text appearance [resId], using the deprecated overload below API 23. */
fun TextView.setTextAppearanceCompat(resId: Int) {
    // The suppression covers only the old call taking a context, used below API 23.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) @Suppress("DEPRECATION") setTextAppearance(context, resId) else setTextAppearance(resId) }

/**
 * Replaces the view's text with an underlined copy of text; unlike toUnderlinedHtml, no HTML
 * parsing is involved.
 */
fun TextView.setUnderlinedText(text: String) {
    val content = SpannableString(text)
    // The underline spans the whole string.
    content.setSpan(UnderlineSpan(), 0, text.length, 0)
    this.text = content
}

/**
 * Null and 0.0 both give "". Whole numbers drop the decimals, so 3.0 gives "3". Other values keep
 * one decimal, so 2.5 gives "2.5". Both use the default locale's decimal separator.
 */
fun Double?.format() = this?.let {
    // Rounding comes from the format: 12.34 gives "12.3", but 12.96 is not whole and still rounds
    // to "13.0".
    when {
        it == 0.0 -> ""
        // Negative whole numbers match too: -3.0 % 1 equals 0.0, giving "-3".
        it % 1 == 0.0 -> "%.0f".format(it)
        else -> "%.1f".format(it)
    }
} ?: ""
