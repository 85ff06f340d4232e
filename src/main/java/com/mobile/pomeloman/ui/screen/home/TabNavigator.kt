/*
 * Callback invoked with the HomeScreen tab the user has chosen.
 */
package com.mobile.pomeloman.ui.screen.home

interface TabNavigator {
    fun onTabSelected(screen: HomeScreen)
}
