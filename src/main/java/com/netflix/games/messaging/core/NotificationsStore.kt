package com.netflix.games.messaging.core

/**
 * Keeps the device's push token (see
 * [com.netflix.games.messaging.notifications.NotificationsStoreImpl]).
 */
interface NotificationsStore {

    /** The stored token, or null when none was stored. */
    fun readNotificationToken(): String?

    fun writeNotificationToken(notificationToken: String)
}
