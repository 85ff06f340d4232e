/*
 * Adapts the localization repository to Philology, and answers each text lookup with the
 * repository's translation for the key.
 */
package com.mobile.pomeloman.android.locale

import com.jcminarro.philology.PhilologyRepository

class LocizeTranslator(
    private val repository: LocalizationRepository,
) : PhilologyRepository {
    override fun getText(key: String): CharSequence {
        return repository.translate(key)
    }
}
