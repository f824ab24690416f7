/*
 * Records the given player as blocked in local storage through the database manager.
 */
package com.netflix.games.social.ui.players

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

internal suspend fun BlockPlayerDatabaseLambda(
    database: SocialDatabaseManager,
    player: SocialPlayerEntry
) {
    database.blockPlayer(player)
}
