package com.netflix.games.progression.leaderboards

/**
 * One page of entries as the game receives it; its cursors fetch the pages before and after it.
 */
data class LeaderboardPage(
    val entries: List<LeaderboardEntry>,
    val startCursor: String?,
    val endCursor: String?,
)
