package com.netflix.games.features.leaderboards

import com.netflix.games.data.leaderboards.LeaderboardApiBackend
import com.netflix.games.data.leaderboards.LeaderboardsMetricsSink
import com.netflix.games.logging.Logger
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.nfgsdk.internal.leaderboard.LeaderboardImpl
import com.netflix.nfgsdk.internal.leaderboard.logging.LeaderboardEventLoggerImpl
import com.netflix.nfgsdk.internal.leaderboard.tracking.PendingRequests
import com.netflix.nfgsdk.internal.session.GameSession

/**
 * Builds the [LeaderboardsClient] LeaderboardsFactory takes: its backend is the SDK's leaderboard
 * requests ([LeaderboardImpl]) over [platform], their events logged to the game session.
 */
internal object LeaderboardsClientFactory {
    @JvmStatic
    fun create(platform: NetflixPlatform, logger: Logger): LeaderboardsClient {
        val requests = LeaderboardImpl(
            pendingRequests = PendingRequests(LeaderboardEventLoggerImpl(platform.services().getAgent(GameSession::class.java))),
            platform = platform,
        )
        return LeaderboardsClient(LeaderboardApiBackend(requests), LeaderboardsMetricsSink(logger))
    }
}
