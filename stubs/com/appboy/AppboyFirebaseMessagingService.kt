// Stand-in for Appboy's AppboyFirebaseMessagingService: Braze is not rebuilt, so no message is Braze's.
package com.appboy

import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

open class AppboyFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        @JvmStatic
        fun handleBrazeRemoteMessage(context: Context, remoteMessage: RemoteMessage): Boolean = false
    }
}
