package com.netflix.games.messaging.notifications

/**
 * What happened to a push or local notification, as the game or the SDK reports it.
 */
enum class NotificationEvent {
    /** A local notification was scheduled. */
    SCHEDULED,

    /** The message reached the device. */
    RECEIVED,

    /** The notification was shown. */
    PRESENTED,

    /** The player tapped the notification. */
    ACKNOWLEDGED,

    /** The player swiped the notification away. */
    DISMISSED,

    /** The notification was not shown (for instance notifications are turned off). */
    IGNORED,
}
