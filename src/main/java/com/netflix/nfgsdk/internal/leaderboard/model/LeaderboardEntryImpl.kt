/*
 * One leaderboard row; its profile is built once at construction from playerId and the nullable
 * handle, and equality compares only the constructor fields.
 */
package com.netflix.nfgsdk.internal.leaderboard.model

import com.netflix.games.internal.leaderboard.LeaderboardEntry
import com.netflix.games.player.profiles.Profile

internal data class LeaderboardEntryImpl(
    override val position: Int,
    override val rank: Int,
    override val score: Long,
    val playerId: String,
    val handle: String?
) : LeaderboardEntry {
    override val profile = Profile(playerId, handle)
}
