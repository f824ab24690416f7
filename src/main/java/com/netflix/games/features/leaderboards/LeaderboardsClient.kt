package com.netflix.games.features.leaderboards

/** The game-facing leaderboards client over the leaderboard backend. */
typealias LeaderboardsClient = com.netflix.games.data.leaderboards.LeaderboardsClient
