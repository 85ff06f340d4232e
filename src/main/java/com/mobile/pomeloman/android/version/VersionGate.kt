/*
 * Decides at construction whether to ask for an app update, by comparing Remote Config values with
 * this build's fixed version code. The update is forced (callback false) when the build is below
 * the minimum or appears in the comma-separated forced list. It is optional (callback true) when
 * the build is below the current version, and then at most once per process, because the flag
 * lives in the companion.
 */
package com.mobile.pomeloman.android.version

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class VersionGate(onUpdateNeeded: (Boolean) -> Unit) {

    companion object {
        private var updateNotified = false
    }

    init {
        val config = FirebaseRemoteConfig.getInstance()
        val minimumVersion = config.getDouble("minimum_version")
        val currentVersion = config.getDouble("current_version")
        val forcedVersionsStr = config.getString("force_update_versions")
        // Version code of this build
        val currentVersionCode = 160000934.toDouble()

        val isForcedByList = containsForcedVersion(forcedVersionsStr)

        if (currentVersionCode < minimumVersion || isForcedByList) {
            updateNotified = true
            onUpdateNeeded(false)
        } else if (currentVersionCode < currentVersion && !updateNotified) {
            updateNotified = true
            onUpdateNeeded(true)
        }
    }

    private fun containsForcedVersion(versionsStr: String?): Boolean {
        return try {
            if (!versionsStr.isNullOrEmpty()) {
                // Any non-numeric entry makes toInt throw, and the whole list is then treated as
                // not forcing.
                versionsStr.split(",").map { it.trim().toInt() }.contains(160000934)
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }
}
