/*
 * Adds a suspending SocialDao extension that returns at once, ignoring both arguments.
 */
package com.netflix.games.social.db

suspend fun SocialDao.getSocialPlayer(userId: UserId?, handle: String?) {
}
