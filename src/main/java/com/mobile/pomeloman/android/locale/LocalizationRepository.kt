/*
 * Loads translation strings into the shared I18Next instance and looks keys up from it.
 * loadLocalization first loads the bundled asset for the stored language, then fetches strings
 * from the API and loads a successful response body after the bundled ones. Errors while loading
 * either source are ignored. A failing API call still fails the returned Completable.
 */
package com.mobile.pomeloman.android.locale

import com.i18n.plural.I18Next
import com.mobile.pomeloman.android.assets.AssetReader
import com.mobile.pomeloman.data.api.I18nApi
import com.mobile.pomeloman.data.local.preferences.AppPreferences
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.Callable

class LocalizationRepository(
    private val localizationApi: I18nApi,
    private val i18Next: I18Next,
    private val prefs: AppPreferences,
    private val assetReader: AssetReader,
) {
    fun translate(key: String): String {
        return i18Next.t(key)
    }

    fun loadLocalization(): Completable {
        return Single.fromCallable(Callable {
            // The language is read when the Completable is subscribed, not when it is created.
            assetFileName(prefs.language)
        })
            .doOnSuccess { assetFile ->
                 try {
                    val json = assetReader.readAsset(assetFile)
                    i18Next
                        .loader()
                        .from(json ?: "{}")
                        .load()
                } catch (e: Exception) {
                }
            }
            .flatMap { localizationApi.getStrings() }
            .doOnSuccess { response ->
                try {
                    if (response.isSuccessful) {
                        val body = response.body()?.string()
                        if (body != null) {
                            i18Next
                                .loader()
                                .from(body)
                                .load()
                        }
                    }
                } catch (e: Exception) {
                }
            }
            .ignoreElement()
    }

    private fun assetFileName(language: String): String {
        // Any language other than "th", including an empty one, selects the English asset.
        return when (language) {
            "th" -> "strings_th.json"
            else -> "strings_en.json"
        }
    }
}
