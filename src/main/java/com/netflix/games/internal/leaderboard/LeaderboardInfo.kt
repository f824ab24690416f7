package com.netflix.games.internal.leaderboard

/**
 * What a leaderboard is: its name and how many entries it holds.
 */
interface LeaderboardInfo {
    val leaderboardName: String?

    /** The number of player entries on the leaderboard. */
    val count: Int
}
