/*
 * Exposes the database manager's player report as a suspend callable that takes the entry to
 * report.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

internal class PlayerReporter {
    suspend operator fun invoke(manager: SocialDatabaseManager, entry: SocialPlayerEntry) {
        manager.reportPlayer(entry)
    }
}
