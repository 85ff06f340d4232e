/*
 * Callback the presenter uses after the new language is saved.
 */
package com.mobile.pomeloman.ui.screen.lang

interface LangView  {
    fun onLanguageChanged()
}
