/*
 * Forwards to getNotificationsFlow, returning the DAO's notifications flow for this source.
 */
package com.netflix.games.social.db

internal fun SocialDao.notificationsFlow(source: String) =
    getNotificationsFlow(source)
