package com.netflix.games.core.leaderboards

/** The older name of a page of leaderboard entries. */
typealias LeaderboardEntriesPage = com.netflix.games.internal.leaderboard.LeaderboardPage
