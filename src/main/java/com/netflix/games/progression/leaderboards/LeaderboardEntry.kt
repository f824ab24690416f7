package com.netflix.games.progression.leaderboards

import com.netflix.games.player.profiles.Profile

/**
 * One player's entry as the game receives it: the score, the rank (equal scores share a rank),
 * the score as shown and the player.
 */
data class LeaderboardEntry(
    val score: Long,
    val rank: Int,
    val displayScore: String,
    val player: Profile,
)
