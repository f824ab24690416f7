package com.netflix.games.messaging.notifications

/**
 * The push notifications API of the SDK for the game.
 */
interface NotificationsApi {

    /**
     * Reports what happened to a notification; [jsonData] is the notification's payload.
     */
    fun handleNotificationEvent(notificationEvent: NotificationEvent, jsonData: String)

    /**
     * Registers the game's push token with the backend (when the SDK does not onboard messaging
     * itself).
     */
    fun registerNotificationToken(notificationToken: String)
}
