/*
 * Builds the leaderboards API by wrapping the given client and user-agent holder in a
 * LeaderboardsImpl; each create call returns a new instance.
 */
package com.netflix.games.progression.leaderboards

import com.netflix.games.features.leaderboards.LeaderboardsClient
import com.netflix.games.features.leaderboards.LeaderboardsImpl
import com.netflix.games.session.UserAgentHolder

internal object LeaderboardsFactory {
    @JvmStatic
    fun create(
        client: LeaderboardsClient,
        userAgent: UserAgentHolder,
    ): LeaderboardsApi {
        return LeaderboardsImpl(
            client = client,
            userAgent = userAgent,
        )
    }
}
