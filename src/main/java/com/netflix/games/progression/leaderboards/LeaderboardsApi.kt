package com.netflix.games.progression.leaderboards

import com.netflix.games.Callback

/**
 * The game's leaderboards: pages of entries (top, around the player, more from a cursor), the
 * player's own entry and the board's info, of the live board ([LeaderboardOption.CURRENT]) or of
 * its previous occurrence. Each call answers its [Callback] once, with the data or the error code.
 */
interface LeaderboardsApi {
    fun getTopLeaderboardEntries(
        leaderboardKey: String,
        limit: Int,
        option: LeaderboardOption,
        callback: Callback<LeaderboardPage>
    )

    fun getPlayerCentricLeaderboardEntries(
        leaderboardKey: String,
        limit: Int,
        option: LeaderboardOption,
        callback: Callback<LeaderboardPage>
    )

    /**
     * The [limit] entries after or before [cursor] (a page's start or end cursor).
     */
    fun getMoreLeaderboardEntries(
        leaderboardKey: String,
        cursor: String,
        limit: Int,
        direction: FetchDirection,
        option: LeaderboardOption,
        callback: Callback<LeaderboardPage>
    )

    fun getPlayerLeaderboardEntry(
        leaderboardKey: String,
        option: LeaderboardOption,
        callback: Callback<LeaderboardEntry>
    )

    fun getLeaderboardInfo(
        leaderboardKey: String,
        option: LeaderboardOption,
        callback: Callback<LeaderboardInfo>
    )
}
