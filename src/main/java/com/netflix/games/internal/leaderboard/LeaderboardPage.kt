package com.netflix.games.internal.leaderboard

/**
 * One page of leaderboard entries; its cursors fetch the pages before and after it.
 */
interface LeaderboardPage {
    val startCursor: String?

    val endCursor: String?

    val leaderboardEntries: List<LeaderboardEntry>
}
