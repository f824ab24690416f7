package com.netflix.games.leaderboard.model

/** The older name of the leaderboard result code. */
typealias LeaderboardStatus = com.netflix.games.data.leaderboards.LeaderboardResultCode
