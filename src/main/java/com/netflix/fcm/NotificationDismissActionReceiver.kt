/*
 * Logs a PushNotificationDismissed event when the delete intent built by NgpMessagingService
 * fires. The tracking info is rebuilt from the JSON payload string in EXTRA_DATA, and any
 * broadcast with another action is logged and ignored.
 */
package com.netflix.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.netflix.cl.model.event.discrete.PushNotificationDismissed
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.push.PushTrackingInfo

/**
 * Told when the player swipes away a push notification of the SDK (the notification's delete
 * intent, see [NgpMessagingService]); logs the dismissal.
 */
class NotificationDismissActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != NOTIFICATION_DISMISSED_ACTION) {
            Log.w(TAG, "Unknown action received: ${intent.action}")
            return
        }
        // Null when the extra is absent; it is passed on to PushTrackingInfo as is.
        val data = intent.getStringExtra(NgpMessagingService.EXTRA_DATA)
        Log.i(TAG, "Notification dismissed: $data")
        ClLoggerImpl().logEvent(PushNotificationDismissed(null, true, PushTrackingInfo(data)))
    }

    companion object {
        private const val TAG = "nf_NotificationDismissActionReceiver"
        const val NOTIFICATION_DISMISSED_ACTION = "com.netflix.fcm.NOTIFICATION_DISMISSED"
    }
}
