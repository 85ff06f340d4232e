/*
 * Runs one shared PluralRules instance over the counts 1, 2 and 5 for each language. The language
 * code is the assertion message, so a failure names the language.
 */
package com.i18n.plural

import org.junit.Assert.assertEquals
import org.junit.Test

/** select answers 1 for the singular form and -1 for the plural, whichever two-form table a language has. */
class PluralRulesTest {

    @Test
    fun twoFormLanguagesAnswerOneForSingularAndMinusOneForPlural() {
        val rules = PluralRules.getInstance()
        for (language in listOf("en", "or")) {
            assertEquals(language, listOf(1, -1, -1), listOf(1, 2, 5).map { rules.select(language, it) })
        }
    }
}
