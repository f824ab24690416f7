/*
 * One page of leaderboard entries, with the cursors bounding it and flags saying whether further
 * pages exist before or after it.
 */
package com.netflix.nfgsdk.internal.leaderboard.model

import com.netflix.games.internal.leaderboard.LeaderboardEntry
import com.netflix.games.internal.leaderboard.LeaderboardPage

internal data class LeaderboardPageImpl(
    override val startCursor: String?,
    override val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    override val leaderboardEntries: List<LeaderboardEntry>
) : LeaderboardPage
