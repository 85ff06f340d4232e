// Stand-in for Firebase remote config: defaults, fetch of values a test set, activateFetched, typed getters.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private var remote: Map<String, String> = emptyMap()
    private var fetched: Map<String, String>? = null
    private var active: Map<String, String> = emptyMap()
    var configSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    @Synchronized
    fun setFetchedValues(values: Map<String, String>) {
        remote = HashMap(values)
    }

    @Synchronized
    fun setDefaults(defaults: Map<String, Any>) {
        this.defaults.clear()
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
    }

    fun setConfigSettings(settings: FirebaseRemoteConfigSettings) {
        configSettings = settings
    }

    @Synchronized
    fun fetch(cacheExpirationSeconds: Long): Task<Void> {
        fetched = remote
        return Tasks.forResult<Void>(null)
    }

    @Synchronized
    fun activateFetched(): Boolean {
        active = fetched ?: return false
        fetched = null
        return true
    }

    @Synchronized
    fun getString(key: String): String = active[key] ?: defaults[key] ?: ""

    fun getDouble(key: String): Double = getString(key).toDoubleOrNull() ?: 0.0

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

class FirebaseRemoteConfigSettings private constructor(val isDeveloperModeEnabled: Boolean) {
    class Builder {
        private var developerMode = false

        fun setDeveloperModeEnabled(enabled: Boolean): Builder = apply { developerMode = enabled }

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(developerMode)
    }
}
