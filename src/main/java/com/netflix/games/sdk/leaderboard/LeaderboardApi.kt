package com.netflix.games.sdk.leaderboard

import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption

/**
 * The SDK's leaderboard requests: pages of entries (top, around the player, more from a cursor),
 * the board's info and the player's own entry, of the live board ([LeaderboardOption.CURRENT]) or
 * of its previous occurrence. Every call answers once on the main thread, with a result code and
 * the backend's request id when the backend was reached.
 */
interface LeaderboardApi {
    fun fetchTop(leaderboardId: String, count: Int, option: LeaderboardOption, callback: ResultCallback)

    fun fetchAroundUser(leaderboardId: String, count: Int, option: LeaderboardOption, callback: ResultCallback)

    /**
     * The [count] entries after or before [cursor] (a page's start or end cursor).
     */
    fun fetchMore(
        leaderboardId: String,
        cursor: String,
        count: Int,
        direction: FetchDirection,
        option: LeaderboardOption,
        callback: ResultCallback
    )

    fun fetchInfo(leaderboardId: String, option: LeaderboardOption, callback: StatusCallback)

    /**
     * The current player's entry.
     */
    fun fetchUser(leaderboardId: String, option: LeaderboardOption, callback: ListCallback)

    fun interface ResultCallback {
        fun onResult(result: Result)
    }

    fun interface StatusCallback {
        fun onResult(result: InfoResult)
    }

    fun interface ListCallback {
        fun onResult(result: Response)
    }

    /**
     * A page of entries; null unless [status] is OK.
     */
    data class Result(val page: LeaderboardEntry?, val status: ValidationResult, val requestId: String?)

    data class InfoResult(val info: LeaderboardInfo?, val status: ValidationResult, val requestId: String?)

    /**
     * The player's entry; null unless [status] is OK.
     */
    data class Response(val entry: UserEntry?, val status: ValidationResult, val requestId: String?)
}
