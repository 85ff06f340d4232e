package com.mobile.pomeloman.android.locale

import com.d.a.f
import com.d.a.g
import java.util.Locale

class LocizeProvider(
    private val translator: LocizeTranslator,
) : g {
    /**
     * The locale is ignored; one translator serves every locale.
     */
    override fun a(locale: Locale): f {
        return translator
    }
}
