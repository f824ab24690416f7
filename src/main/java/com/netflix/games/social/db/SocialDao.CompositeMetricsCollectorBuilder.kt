/*
 * Adds a file-private suspending SocialDao extension that returns without reading its four
 * arguments.
 */
package com.netflix.games.social.db

private suspend fun SocialDao.triggerEventOnUpdate(
    sourceId: UserId?, targetId: UserId?, isFriend: Boolean?, isFollowing: Boolean?
) {
}
