// Stand-in for imgix-java's URLBuilder (https URL from domain, path and query parameters).
package com.imgix

import java.net.URLEncoder

class URLBuilder(private val domain: String) {
    fun createURL(path: String, params: Map<String, String>): String {
        val query = params.entries.joinToString("&") { (key, value) ->
            URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
        }
        return "https://" + domain + "/" + path.trimStart('/') + if (query.isEmpty()) "" else "?$query"
    }
}
