package com.netflix.games.social.notification

import com.netflix.games.social.notifications.NotificationType
import com.netflix.games.social.notifications.SocialNotificationData

/**
 * The default rule for social popups: an accepted request of ours is always shown; an incoming
 * request only when its sender has a handle to show.
 */
internal class DefaultSocialNotificationFilter {
    fun accept(notification: SocialNotificationData): Boolean =
        notification.notificationType != NotificationType.INCOMING_INVITE ||
            !notification.socialPlayer.handle.isNullOrEmpty()
}
