/*
 * Stores session and UI settings in a private SharedPreferences file named by the caller, each
 * setting behind a property that reads or writes one key. Strings default to empty and the user is
 * kept as Gson JSON. Boolean flags default to true or false depending on the flag. Every setter
 * saves with apply(), so the new value can be read back at once while the disk write happens in
 * the background.
 */
package com.mobile.pomeloman.data.local.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.mobile.pomeloman.domain.model.User

class AppPreferences(appContext : Context, prefsName: String, private val gson: Gson) {
    /**
     * All properties share this one preferences file, so two AppPreferences built with the same
     * prefsName see each other's values.
     */
    private val prefs = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    companion object {
        private const val KEY_TOKEN = "KEY_TOKEN"
        private const val KEY_REFRESH_TOKEN = "KEY_REFRESH_TOKEN"
        private const val KEY_USER = "KEY_USER"
        private const val KEY_LANG = "KEY_LANG"
        private const val KEY_HINT_ZOOMING_PRODUCT = "KEY_HINT_ZOOMING_PRODUCT"
        private const val KEY_HINT_CLICK_PRODUCT_IMAGE = "KEY_HINT_CLICK_PRODUCT_IMAGE"
        private const val KEY_HAS_ORDER = "KEY_HAS_ORDER"
        private const val BAG_SHOULD_SHOW_TRASH_ANIM = "BAG_SHOULD_SHOW_TRASH_ANIM"
        private const val ADDRESS_SHOULD_SHOW_TRASH_ANIM = "ADDRESS_SHOULD_SHOW_TRASH_ANIM"
        private const val CREDIT_CARD_SHOULD_SHOW_TRASH_ANIM = "CREDIT_CARD_SHOULD_SHOW_TRASH_ANIM"
    }

    /**
     * Reads give an empty string until a language has been saved. Token and refresh token follow
     * the same rule.
     */
    var language: String
        get() = prefs.getString(KEY_LANG, "")
        set(value) {
            prefs.edit().putString(KEY_LANG, value).apply()
        }

    var token: String
        get() = prefs.getString(KEY_TOKEN, "")
        set(value) {
            prefs.edit().putString(KEY_TOKEN, value).apply()
        }

    var refreshToken: String
        get() = prefs.getString(KEY_REFRESH_TOKEN, "")
        set(value) {
            prefs.edit().putString(KEY_REFRESH_TOKEN, value).apply()
        }

    /**
     * Returns null when no user JSON is stored or when Gson throws while parsing it, so a stored
     * value that no longer matches User does not crash the caller.
     */
    var user: User?
        get() {
            val userJson = prefs.getString(KEY_USER, null)
            if (userJson != null) {
                return try {
                    gson.fromJson(userJson, User::class.java)
                } catch (e: Exception) {
                    null
                }
            }
            return null
        }
        set(value) {
            // The whole User is serialized to JSON and replaces any earlier value under KEY_USER.
            prefs.edit().putString(KEY_USER, gson.toJson(value)).apply()
        }

    /**
     * Both hint flags read true until set to false, so a hint counts as pending on a fresh
     * install.
     */
    var isZoomingProductHint: Boolean
        get() = prefs.getBoolean(KEY_HINT_ZOOMING_PRODUCT, true)
        set(value) {
            prefs.edit().putBoolean(KEY_HINT_ZOOMING_PRODUCT, value).apply()
        }

    var isProductImageClickHint: Boolean
        get() = prefs.getBoolean(KEY_HINT_CLICK_PRODUCT_IMAGE, true)
        set(value) {
            prefs.edit().putBoolean(KEY_HINT_CLICK_PRODUCT_IMAGE, value).apply()
        }

    /**
     * Defaults to false when nothing has been stored.
     */
    var hasOrder: Boolean
        get() = prefs.getBoolean(KEY_HAS_ORDER, false)
        set(value) {
            // Inside this block apply() is the editor's own commit, because Kotlin's scope
            // function needs a lambda. The same pattern is used by the three trash-animation
            // setters below.
            prefs.edit().apply {
                putBoolean(KEY_HAS_ORDER, value)
                apply()
            }
        }

    /**
     * The bag, address and credit card trash-animation flags each start true and are stored under
     * separate keys, so each screen is tracked on its own.
     */
    var shouldShowBagTrashAnim: Boolean
        get() = prefs.getBoolean(BAG_SHOULD_SHOW_TRASH_ANIM, true)
        set(value) {
            prefs.edit().apply {
                putBoolean(BAG_SHOULD_SHOW_TRASH_ANIM, value)
                apply()
            }
        }

    var shouldShowAddressTrashAnim: Boolean
        get() = prefs.getBoolean(ADDRESS_SHOULD_SHOW_TRASH_ANIM, true)
        set(value) {
            prefs.edit().apply {
                putBoolean(ADDRESS_SHOULD_SHOW_TRASH_ANIM, value)
                apply()
            }
        }

    var shouldShowCreditCardTrashAnim: Boolean
        get() = prefs.getBoolean(CREDIT_CARD_SHOULD_SHOW_TRASH_ANIM, true)
        set(value) {
            prefs.edit().apply {
                putBoolean(CREDIT_CARD_SHOULD_SHOW_TRASH_ANIM, value)
                apply()
            }
        }
}
