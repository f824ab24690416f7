package com.netflix.games.social.db

import com.netflix.games.social.notifications.SocialNotificationData as Notification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Maps every value of [source] to a list of notifications, using this dao.
 */
fun <T> SocialDao.getNotificationsFlow(
    source: Flow<T>,
    toNotifications: suspend SocialDao.(T) -> List<Notification>
): Flow<List<Notification>> = source.map { toNotifications(it) }
