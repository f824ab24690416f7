/*
 * Adds a suspending SocialDao extension whose empty body ignores all seven nullable arguments.
 */
package com.netflix.games.social.db

suspend fun SocialDao.updateOnNrtsPresenceEvent(
    userId: UserId?,
    sid: String?,
    gameId: String?,
    host: String?,
    game: String?,
    player: String?,
    status: String?
) {
}
