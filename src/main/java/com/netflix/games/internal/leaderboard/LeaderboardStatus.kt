package com.netflix.games.internal.leaderboard

/** The internal name of the leaderboard result code. */
typealias LeaderboardStatus = com.netflix.games.data.leaderboards.LeaderboardResultCode
