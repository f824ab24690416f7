package com.netflix.games.social.ui.b

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

/**
 * Invokes [collector] with the agent's [SocialDatabaseManager] and the given
 * [SocialPlayerEntry].
 *
 * @param agent the agent that provides the database
 */
internal suspend fun invokeWithDatabase(
    collector: suspend (SocialDatabaseManager, SocialPlayerEntry) -> Unit,
    agent: SocialUiAgentImpl,
    scmsEntry: SocialPlayerEntry,
) {
    val playerEntryDataProvider = agent.getDatabase()
    // The database is fetched again on every call. The entry is passed on as given, and any
    // exception from collector reaches the caller.
    collector(playerEntryDataProvider, scmsEntry)
}
