package com.netflix.games.messaging.api

/**
 * The device's notification settings as push messaging needs them (see
 * [com.netflix.games.messaging.notifications.NotificationManagerImpl]).
 */
interface NotificationManager {

    fun isRingerNormal(): Boolean

    /** False only when the ringer is silent. */
    fun isRingerVibrateOrNormal(): Boolean

    /** Whether the player lets the app show notifications. */
    fun areNotificationsEnabled(): Boolean

    fun isBadgeEnabled(): Boolean
}
