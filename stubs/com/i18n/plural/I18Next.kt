// Stand-in for i18next-android's I18Next (i18next JSON per language, t(key)).
package com.i18n.plural

import org.json.JSONObject

class I18Next private constructor() {
    val options = Options()
    private val resources = HashMap<String, MutableMap<String, String>>()

    fun t(key: String): String = synchronized(resources) { resources[options.getLanguage() ?: ""]?.get(key) } ?: key

    fun loader(): Loader = Loader()

    class Options {
        @Volatile
        private var language: String? = null

        fun getLanguage(): String? = language

        fun setLanguage(language: String): Options = apply { this.language = language }
    }

    inner class Loader {
        private var json: JSONObject? = null

        fun from(json: String): Loader = apply { this.json = JSONObject(json) }

        fun load() {
            val values = HashMap<String, String>()
            json?.let { flatten("", it, values) }
            synchronized(resources) {
                resources.getOrPut(options.getLanguage() ?: "") { HashMap() }.putAll(values)
            }
        }

        private fun flatten(prefix: String, json: JSONObject, into: MutableMap<String, String>) {
            for (name in json.keys()) {
                when (val value = json.get(name)) {
                    is JSONObject -> flatten("$prefix$name.", value, into)
                    JSONObject.NULL -> Unit
                    else -> into[prefix + name] = value.toString()
                }
            }
        }
    }

    companion object {
        private val instance = I18Next()

        @JvmStatic
        fun getInstance(): I18Next = instance
    }
}
