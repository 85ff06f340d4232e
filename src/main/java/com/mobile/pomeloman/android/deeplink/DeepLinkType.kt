/*
 * Maps each deep-link destination to the first path segment that selects it in the parser.
 */
package com.mobile.pomeloman.android.deeplink

enum class DeepLinkType(val path: String) {
    MEASUREMENT("measurement"),
    CATEGORIES("categories"),
    CATEGORY("category"),
    PRODUCT("product"),
    BAG("bag"),
    ORDERS("orders"),
    ORDER("order"),
    ;
}
