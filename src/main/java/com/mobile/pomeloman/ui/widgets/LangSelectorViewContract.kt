/*
 * Calls the language presenter makes on its view.
 */
package com.mobile.pomeloman.ui.widgets

interface LangSelectorViewContract {
    fun showLangPopup()
    fun showLang(lang: String)
    fun onLanguageChanged()
}
