package com.netflix.fcm

import androidx.core.app.NotificationManagerCompat
import com.netflix.games.SdkContextHolder

/**
 * The player's notification permission for the game.
 */
object NotificationPermissionHelper {

    /**
     * Whether the app may show notifications (the notification permission on Android 13 and
     * later, the app's notification switch before).
     */
    @JvmStatic
    fun isPermissionGranted(): Boolean =
        NotificationManagerCompat.from(SdkContextHolder.context).areNotificationsEnabled()
}
