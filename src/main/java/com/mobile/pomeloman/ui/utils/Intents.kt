/*
 * Extension functions on Context that build implicit intents to open the store listing, dial a
 * number or compose an email, and hand each one to a shared launcher helper.
 */
package com.mobile.pomeloman.ui.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the Play Store listing of this app.
 */
fun Context.openPlayStoreListing() {
    startActivitySafely(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.mobile.pomeloman")
        )
    )
}

fun Context.dialPhone(phone: String) {
    startActivitySafely(Intent(Intent.ACTION_DIAL).apply {
        val uri = "tel:%s".format(phone)
        data = Uri.parse(uri)
    })
}

fun Context.composeEmail(email: String) {
    startActivitySafely(
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:%s".format(email))
        }
    )
}

/**
 * If no installed app can handle the intent, the call quietly does nothing and the caller gets no
 * sign that it failed.
 */
private fun Context.startActivitySafely(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) { Unit }
}
