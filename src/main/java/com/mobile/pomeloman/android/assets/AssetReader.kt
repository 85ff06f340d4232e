/*
 * Reads a whole bundled asset file into a string, returning null instead of throwing when it
 * cannot be opened or read.
 */
package com.mobile.pomeloman.android.assets

import android.content.Context

class AssetReader(
    appContext: Context,
) {
    private val assetManager = appContext.assets

    fun readAsset(fileName: String): String? {
        return try {
            assetManager.open(fileName)
                .bufferedReader()
                .use { it.readText() }
        } catch (e: Exception) {
            null
        }
    }
}
