package com.netflix.games.progression.leaderboards

/**
 * A leaderboard as the game receives it: its name and how many player entries it holds.
 */
data class LeaderboardInfo(
    val name: String,
    val entryCount: Int,
)
