/*
 * Handles each incoming push by turning its data payload into a JSON string. That string is the
 * key for everything downstream: the tracking info, the notification id, the request codes of both
 * pending intents, and the EXTRA_DATA extra that the click activity and the dismiss receiver read
 * back. A received event is always logged. The notification is built and posted only when the
 * app's notifications are enabled, and a presented event follows only when posting succeeds. The
 * companion's helpers create the channel and build the tap and swipe pending intents.
 */
package com.netflix.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.netflix.cl.model.event.discrete.PushNotificationPresented
import com.netflix.cl.model.event.discrete.PushNotificationReceived
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.push.PushTrackingInfo
import org.json.JSONObject

/**
 * Receives the SDK's Firebase push messages and shows each as a notification: a tap opens
 * [NotificationClickActivity], a swipe tells [NotificationDismissActionReceiver]. Enabled only
 * while messaging onboarding is on (MessagingOnboardingAgent).
 */
class NgpMessagingService : FirebaseMessagingService() {

    /**
     * One logger serves every event this service instance logs.
     */
    private val clLogger = ClLoggerImpl()

    override fun onNewToken(token: String) {
        // The onboarding agent fetches the token again when the app comes to the foreground.
        Log.d(TAG, "New messaging token received")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // The data map becomes a single JSON string. For example, a payload with title "Hi"
        // becomes {"title":"Hi"}, and that string is carried through to the click and dismiss
        // handlers.
        val data = JSONObject(message.data as Map<*, *>).toString()
        // Checked before logging, so the received event records whether a notification could be
        // shown.
        val enabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        val trackingInfo = PushTrackingInfo(data)
        Log.i(TAG, "Push message received: $data")
        // The first value is the delay since the message's sentTime as Clock measures it: sent at
        // 1000 ms and received at 1250 ms gives 250.
        clLogger.logEvent(
            PushNotificationReceived(Clock.currentTimeMillis() - message.sentTime, enabled, null, trackingInfo)
        )
        // With notifications off, only the received event is logged; nothing is posted and no
        // presented event follows.
        if (!enabled) return

        // A notification payload's title wins; a data-only message falls back to the "title" key.
        // If both are missing the notification has no title, and the body is chosen the same way.
        val title = message.notification?.title ?: message.data[KEY_TITLE]
        val body = message.notification?.body ?: message.data[KEY_BODY]
        // createChannel runs for every message; creating a channel whose id already exists does
        // not add a second one.
        val notification = NotificationCompat.Builder(this, createChannel(this))
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(clickIntent(this, data))
            .setDeleteIntent(dismissIntent(this, data))
            .build()
        try {
            // The id is the payload's hash, so a later message with identical data replaces the
            // earlier notification instead of adding one.
            NotificationManagerCompat.from(this).notify(data.hashCode(), notification)
            clLogger.logEvent(PushNotificationPresented(true, null, trackingInfo))
        } catch (e: SecurityException) {
            // On a SecurityException nothing is shown and no presented event is logged.
            Log.e(TAG, "Notification not shown: no permission", e)
        }
    }

    companion object {
        private const val TAG = "nf_NgpMessagingService"
        /**
         * Public because NotificationDismissActionReceiver reads the payload under this key.
         */
        const val EXTRA_DATA = "com.netflix.fcm.EXTRA_DATA"
        private const val NOTIFICATION_CLICKED_ACTION = "com.netflix.fcm.NOTIFICATION_CLICKED"
        private const val CHANNEL_ID = "netflix_notifications"
        private const val KEY_TITLE = "title"
        private const val KEY_BODY = "body"

        private fun createChannel(context: Context): String {
            // Channels exist only from API 26; below that NotificationCompat ignores the channel
            // id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel shows under the app's own label in the system settings.
                val label = context.applicationInfo.loadLabel(context.packageManager)
                context.getSystemService(NotificationManager::class.java).createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, label, NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
            return CHANNEL_ID
        }

        /**
         * The request code is the payload's hash, so identical payloads share one PendingIntent,
         * whose extras FLAG_UPDATE_CURRENT refreshes, while different payloads get separate ones.
         * FLAG_IMMUTABLE gives the intent an explicit mutability, which Android 12 and later
         * require.
         */
        private fun clickIntent(context: Context, data: String): PendingIntent =
            PendingIntent.getActivity(
                context,
                data.hashCode(),
                // Matched by action in the app's own package (NotificationClickActivity's intent filter).
                Intent(NOTIFICATION_CLICKED_ACTION)
                    .setPackage(context.packageName)
                    .putExtra(EXTRA_DATA, data),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

        /**
         * Explicitly targets the receiver and sets the action its onReceive checks for; without
         * that action the swipe would be logged as unknown and dropped.
         */
        private fun dismissIntent(context: Context, data: String): PendingIntent =
            PendingIntent.getBroadcast(
                context,
                data.hashCode(),
                Intent(context, NotificationDismissActionReceiver::class.java)
                    .setAction(NotificationDismissActionReceiver.NOTIFICATION_DISMISSED_ACTION)
                    .putExtra(EXTRA_DATA, data),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
    }
}
