/*
 * Extracts a deep link from an Intent's URI and holds it until clear() is called. A URI that does
 * not match leaves the stored value unchanged.
 */
package com.mobile.pomeloman.android.deeplink

import android.content.Intent

class DeepLinkParser {
    var deepLink: DeepLink? = null
        private set

    fun parse(intent: Intent) {
        val uri = intent.data ?: return
        if (uri.scheme != "exampleshop") return
        if (uri.host != "deeplink") return

        val pathSegments = uri.pathSegments ?: return
        val typeStr = pathSegments.firstOrNull() ?: return
        val type = DeepLinkType.values().find { it.path == typeStr } ?: return
        val param = uri.lastPathSegment

        deepLink = DeepLink(type = type, param = param)
    }

    fun clear() {
        deepLink = null
    }
}
