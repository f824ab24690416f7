/*
 * Handles a tap on a notification: when started with the clicked action, it reports an
 * acknowledged event to the notifications API with the intent's extra data, then starts the app's
 * own launch activity with that data attached. Any other action is only logged as a warning, and
 * nothing is started.
 */
package com.netflix.fcm

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.netflix.games.NetflixGames
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.mediaclient.Log

class NotificationClickActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.run {
            val action = intent.action
            val extraData = intent.getStringExtra(EXTRA_DATA)

            when (action) {
                NOTIFICATION_CLICKED_ACTION -> {
                    NetflixGames.instance.notificationsApi
                        .handleNotificationEvent(NotificationEvent.ACKNOWLEDGED, extraData ?: "{}")
                    Log.info(TAG, "Notification clicked: $extraData")
                    // This returns null when the package has no launcher activity; both null-safe
                    // calls below then skip, and only the event is reported.
                    val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
                    launchIntent?.apply {
                        putExtra(EXTRA_NOTIFICATION_DATA_KEY, extraData)
                        // With this flag, a launch activity already on top of the task gets the
                        // new intent instead of a second instance being created.
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                    launchIntent?.let { startActivity(it) }
                }
                else -> {
                    Log.warn(TAG, "Unknown action received: $action")
                }
            }
        }
    }

    companion object {
        private const val TAG = "nf_NotificationActionReceiver"
        private const val EXTRA_DATA = "com.netflix.fcm.EXTRA_DATA"
        private const val NOTIFICATION_CLICKED_ACTION = "com.netflix.fcm.NOTIFICATION_CLICKED"
        private const val EXTRA_NOTIFICATION_DATA_KEY = "notification_data"
    }
}
