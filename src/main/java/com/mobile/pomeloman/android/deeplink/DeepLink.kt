/*
 * Holds a recognised deep-link destination and its optional trailing path parameter.
 */
package com.mobile.pomeloman.android.deeplink

data class DeepLink(
    val type: DeepLinkType,
    val param: String?,
)
