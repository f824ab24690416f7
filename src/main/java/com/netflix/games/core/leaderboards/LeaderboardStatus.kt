package com.netflix.games.core.leaderboards

/** The older name of the leaderboard result code. */
typealias LeaderboardStatus = com.netflix.games.data.leaderboards.LeaderboardResultCode
