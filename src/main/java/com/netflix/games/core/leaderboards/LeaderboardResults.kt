package com.netflix.games.core.leaderboards

/**
 * What the leaderboard requests answer: the fetched value (null unless the status is OK), the
 * result code and the response's operation reason (the backend's trace id).
 */
class LeaderboardResults {
    data class EntriesResult(val page: LeaderboardEntriesPage?, val status: LeaderboardStatus, val operationReason: String?)
}
