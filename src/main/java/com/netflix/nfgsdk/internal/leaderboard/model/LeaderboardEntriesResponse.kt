package com.netflix.nfgsdk.internal.leaderboard.model

import com.netflix.games.internal.leaderboard.LeaderboardStatus

/**
 * Object to represent the response we receive to a query of leaderboard entries
 *
 * @property status the leaderboard status
 * @property traceId associated with this load request
 * @property page [LeaderboardPage] of entries
 */
internal data class LeaderboardEntriesResponse constructor(
    val status: LeaderboardStatus,
    val traceId: String?,
    val page: LeaderboardPageImpl? = null
)
