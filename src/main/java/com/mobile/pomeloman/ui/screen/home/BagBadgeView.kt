package com.mobile.pomeloman.ui.screen.home

interface BagBadgeView {
    /**
     * Receives the chosen tab as one of the HomeScreen entries.
     */
    fun onTabSelected(screen: HomeScreen)
}
