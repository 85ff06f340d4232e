package com.mobile.pomeloman.ui.base

import com.jcminarro.philology.Philology
import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.mobile.pomeloman.android.locale.LocaleContextWrapper
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.koin.android.ext.android.inject

@SuppressLint("Registered")
open class LocalizedActivity : AppCompatActivity() {

    /**
     * inject() is lazy, so the helper is first resolved here inside attachBaseContext.
     */
    private val localeHelper: LocaleContextWrapper by inject()

    override fun attachBaseContext(newBase: Context) {
        // Wrapping order matters: localeHelper wraps first, then the Philology call, and ViewPump ends
        // up outermost.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(Philology.wrap(localeHelper.wrap(newBase))))
    }
}
