package com.netflix.games.sdk.leaderboard

/*
 * The names LeaderboardApi's callers give the internal leaderboard model and result code.
 */

/** A page of entries (com.netflix.games.internal.leaderboard.LeaderboardPage). */
typealias LeaderboardEntry = com.netflix.games.internal.leaderboard.LeaderboardPage

/** One player's entry. */
typealias UserEntry = com.netflix.games.internal.leaderboard.LeaderboardEntry

typealias LeaderboardInfo = com.netflix.games.internal.leaderboard.LeaderboardInfo

typealias ValidationResult = com.netflix.games.data.leaderboards.LeaderboardResultCode
