/*
 * Gives Philology the same translator for every locale and ignores the requested one.
 */
package com.mobile.pomeloman.android.locale

import com.jcminarro.philology.PhilologyRepository
import com.jcminarro.philology.PhilologyRepositoryFactory
import java.util.Locale

class LocizeProvider(
    private val translator: LocizeTranslator,
) : PhilologyRepositoryFactory {
    override fun getPhilologyRepository(locale: Locale): PhilologyRepository {
        return translator
    }
}
