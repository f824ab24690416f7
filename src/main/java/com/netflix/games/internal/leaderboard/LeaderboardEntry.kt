package com.netflix.games.internal.leaderboard

import com.netflix.games.player.profiles.Profile

/**
 * One player's entry on a leaderboard.
 */
interface LeaderboardEntry {
    /** The entry's place in the list, counted from the top. */
    val position: Int

    /** The player's rank; players with equal scores share a rank. */
    val rank: Int

    /** The player's score on the leaderboard's stat. */
    val score: Long

    /** The player the entry belongs to. */
    val profile: Profile
}
