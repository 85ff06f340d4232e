/*
 * Produces a Context whose resources use the user's language, and falls back to English when none
 * is stored. On API 24 and above it builds a new configuration context. On older versions it
 * changes the existing resources' configuration and returns the same context. Both paths also
 * change the JVM default locale and set the layout direction from the language.
 */
package com.mobile.pomeloman.android.locale

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import com.mobile.pomeloman.domain.usecase.GetUserId
import java.util.Locale

internal class LocaleContextWrapper(
    private val getLangUseCase: GetUserId,
) {
    fun wrap(
        context: Context,
    ): Context {
        val lang = getLanguage()
        return wrapWithLocale(context, lang)
    }

    private fun wrapWithLocale(context: Context, language: String): Context {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            createConfigContext(context, language)
        else
            updateLegacyConfig(context, language)
    }

    private fun getLanguage(): String {
        val lang = getLangUseCase.getLanguage()
        return if (lang.isNullOrEmpty()) "en" else lang
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun createConfigContext(
        context: Context,
        language: String,
    ): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)

        // The caller must use the returned context, because only that context carries the new
        // locale.
        return context.createConfigurationContext(configuration)
    }

    private fun updateLegacyConfig(
        context: Context,
        language: String,
    ): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources: Resources = context.resources
        val configuration: Configuration = resources.configuration
        configuration.locale = locale
        // setLayoutDirection exists only from API 17, so older devices keep the default direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(locale)
        }
        // This updates the resources that the given context already holds, so the change is
        // visible through that same context.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }
}
