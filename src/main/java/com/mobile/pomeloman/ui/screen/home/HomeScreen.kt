/*
 * Home tabs, each tied to the menu item id that selects it.
 */
package com.mobile.pomeloman.ui.screen.home

import com.mobile.pomeloman.R

enum class HomeScreen(val menuId: Int) {
    FEED(R.id.menu_feed),
    CATEGORY(R.id.menu_category),
    PROFILE(R.id.menu_profile),
    BAG(R.id.menu_bag)
}
