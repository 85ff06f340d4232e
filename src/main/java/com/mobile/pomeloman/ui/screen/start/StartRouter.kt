/*
 * Routes that StartPresenter picks from, by login state; StartNavigator implements them.
 */
package com.mobile.pomeloman.ui.screen.start

interface StartRouter {

    fun showLanguageSelection()

    fun showAuth()

    fun showHome()

}
