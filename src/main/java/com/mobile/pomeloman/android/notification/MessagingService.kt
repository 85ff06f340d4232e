/*
 * Receives Firebase push messages. The Braze helper handles any message it claims. Any other
 * message that carries a notification payload is shown as a local notification that opens
 * StartActivity when tapped. A missing title falls back to the app name, and a missing body falls
 * back to empty text.
 */
package com.mobile.pomeloman.android.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.appboy.AppboyFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mobile.pomeloman.R
import com.mobile.pomeloman.ui.screen.start.StartActivity

class MessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)


        // Handle push messages that are sent through Braze.
        if (AppboyFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            return
        }

        // Data-only messages have no notification payload, so nothing is shown for them.
        val notification = remoteMessage.notification
        if (notification != null) {
            val title = notification.title ?: getString(R.string.app_name)

            val body = notification.body ?: ""

            showNotification(title, body);
        }
    }

    private fun showNotification(title: String, body: String) {
        // Opens the activity when clicking on a notification.
        val notificationIntent = Intent(this, StartActivity::class.java)
        // NEW_TASK is required to start an activity from a service context, and CLEAR_TASK drops
        // the existing task so the app reopens fresh at StartActivity.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // With FLAG_ONE_SHOT, this pending intent can be sent only once.
        val contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT)

        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // This channel id must match the channel created below for Oreo and later, or the
        // notification is not posted there.
        val builder = NotificationCompat.Builder(this, "PM.Notifications")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(sound)
            .setContentIntent(contentIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since Android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second channel, so running
            // this for every message is allowed.
            val channel = NotificationChannel("PM.Notifications",
                "News and promotions",
                NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0 /* ID of notification */, builder.build())
    }

    companion object
}
