/*
 * Wraps the database manager's unblockPlayer as a suspend function reference for the shared
 * operation runner.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

internal suspend fun SocialDatabaseManager.unblockPlayerLambda(entry: SocialPlayerEntry) {
    unblockPlayer(entry)
}
