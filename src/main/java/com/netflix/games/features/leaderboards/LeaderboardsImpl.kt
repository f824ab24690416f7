package com.netflix.games.features.leaderboards

import com.netflix.games.progression.leaderboards.LeaderboardsApi
import com.netflix.games.session.UserAgentHolder

/**
 * The leaderboards API LeaderboardsFactory hands the game: every request goes to [client]; the
 * [userAgent] holder is kept with it.
 */
internal class LeaderboardsImpl(
    private val client: LeaderboardsClient,
    private val userAgent: UserAgentHolder,
) : LeaderboardsApi by client
