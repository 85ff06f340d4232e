/*
 * Callback a host implements to learn that the user picked a language.
 */
package com.mobile.pomeloman.ui.screen.lang

interface LangController  {
    fun onLanguageSelected()
}
