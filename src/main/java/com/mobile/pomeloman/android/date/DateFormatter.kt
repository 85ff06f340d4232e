/*
 * Parses UTC timestamps in ISO form with milliseconds into a Date, and formats a Date in the
 * locale of the language stored in preferences. Both methods swallow exceptions: parsing then
 * yields null and formatting yields an empty string.
 */
package com.mobile.pomeloman.android.date

import com.mobile.pomeloman.data.local.preferences.AppPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateFormatter(
    private val prefs: AppPreferences,
) {
    companion object {
        private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
    }

    fun parseDate(dateStr: String?): Date? {
        return try {
            if (dateStr == null) {
                null
            } else {
                isoFormat.parse(dateStr)
            }
        } catch (e: Exception) {
            null
        }
    }

    fun formatDate(date: Date, pattern: String, thaiPattern: String? = null): String {
        return try {
            // The Thai pattern is used only when one is passed and the stored language is exactly
            // "th". In every other case the default pattern is used.
            val targetPattern = if (thaiPattern != null && prefs.language == "th") thaiPattern else pattern
            val finalLang = prefs.language.ifEmpty { "en" }
            val locale = Locale(finalLang)
            val sdf = SimpleDateFormat(targetPattern, locale)
            sdf.format(date)
        } catch (e: Exception) {
            ""
        }
    }
}
