/*
 * Adds a suspending SocialDao extension whose empty body ignores all five nullable arguments.
 */
package com.netflix.games.social.db

suspend fun SocialDao.updateOnNrtsRelationshipEvent(
    userId: UserId?, device_id: String?, device_kind: String?, presence: String?, timestamp: Long?
) {
}
