/*
 * Plain data holder for a leaderboard's name and entry count, and its start and next start dates
 * kept as strings.
 */
package com.netflix.nfgsdk.internal.leaderboard.model

import com.netflix.games.internal.leaderboard.LeaderboardInfo

internal data class LeaderboardInfoImpl(
    override val leaderboardName: String?,
    override val count: Int,
    val nextStartDate: String?,
    val startDate: String?
) : LeaderboardInfo
