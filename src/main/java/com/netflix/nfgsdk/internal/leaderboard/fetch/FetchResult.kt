package com.netflix.nfgsdk.internal.leaderboard.fetch

import com.netflix.games.data.leaderboards.LeaderboardResultCode

/**
 * What one leaderboard fetch got: the backend's request id (null when the backend was not
 * reached), the result code, and the fetched [entry] (a page, the info or the player's entry),
 * null unless the code is OK.
 */
data class FetchResult<T>(
    val requestId: String?,
    val result: LeaderboardResultCode,
    val entry: T?,
)
