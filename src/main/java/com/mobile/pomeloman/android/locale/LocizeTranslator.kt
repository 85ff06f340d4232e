package com.mobile.pomeloman.android.locale

import com.d.a.f

class LocizeTranslator(
    private val repository: LocalizationRepository,
) : f {
    /**
     * Every key goes to the repository, so results reflect whatever it last loaded.
     */
    override fun a(key: String): CharSequence {
        return repository.translate(key)
    }
}
