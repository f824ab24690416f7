package com.netflix.games.progression.leaderboards

import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.nfgsdk.internal.leaderboard.LeaderboardImpl
import com.netflix.nfgsdk.internal.leaderboard.logging.LeaderboardEventLoggerImpl
import com.netflix.nfgsdk.internal.leaderboard.tracking.PendingRequests
import com.netflix.nfgsdk.internal.session.GameSession

/**
 * Builds the leaderboards API; each call returns a new instance over the given platform.
 */
internal object LeaderboardsFactory {
    @JvmStatic
    fun create(
        platform: NetflixPlatform,
    ): LeaderboardsApi {
        return LeaderboardImpl(
            pendingRequests = PendingRequests(LeaderboardEventLoggerImpl(platform.services().getAgent(GameSession::class.java))),
            platform = platform,
        )
    }
}
