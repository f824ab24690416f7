package com.netflix.games.progression.leaderboards

/**
 * One page of leaderboard entries; its cursors fetch the pages before and after it.
 */
interface LeaderboardPage {
    val startCursor: String?

    val endCursor: String?

    val leaderboardEntries: List<LeaderboardEntry>
}
