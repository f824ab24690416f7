package com.netflix.games.leaderboard.model

import com.netflix.games.internal.leaderboard.LeaderboardEntry
import com.netflix.games.internal.leaderboard.LeaderboardInfo

/**
 * What the leaderboard fetchers answer: the fetched value (null unless the status is OK), the
 * result code and the backend's trace id.
 */
class LeaderboardResults {
    data class InfoResult(val info: LeaderboardInfo?, val status: LeaderboardStatus, val traceId: String?)

    data class EntryResult(val entry: LeaderboardEntry?, val status: LeaderboardStatus, val traceId: String?)
}
