/*
 * Pairs a SocialPlayer with a NotificationType as one immutable notification record.
 */
package com.netflix.games.social.notifications

import com.netflix.games.social.ui.models.SocialPlayer

data class SocialNotificationData(
    val socialPlayer: SocialPlayer,
    val notificationType: NotificationType
)
