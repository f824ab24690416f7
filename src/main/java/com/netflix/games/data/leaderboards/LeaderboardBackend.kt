/*
 * Describes the callback-based leaderboard data source. Each query takes a leaderboard key, a
 * LeaderboardOption and a single-method callback that receives a Response subtype. Every result
 * pairs a nullable payload with a LeaderboardResultCode and an optional key, so consumers must
 * check both the code and whether the payload is present.
 */
package com.netflix.games.data.leaderboards

import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption

internal interface LeaderboardBackend {
    /**
     * Declared as fun interfaces so callers can pass a plain lambda.
     */
    fun interface EntriesCallback {

        fun onResult(entriesResult: EntriesResult)
    }

    fun interface EntryCallback {
        fun onResult(entryResult: EntryResult)
    }

    fun interface InfoCallback {
        fun onResult(infoResult: InfoResult)
    }

    class EntriesResult(
            @JvmField val page: LeaderboardPageData?,
            resultCode: LeaderboardResultCode,
            key: String?
    ) : LeaderboardBackend.Response(resultCode, key)

    class EntryResult(
            @JvmField val entry: LeaderboardEntryData?,
            resultCode: LeaderboardResultCode,
            key: String?
    ) : LeaderboardBackend.Response(resultCode, key)

    class InfoResult(
            @JvmField val info: LeaderboardInfoData?,
            resultCode: LeaderboardResultCode,
            key: String?
    ) : LeaderboardBackend.Response(resultCode, key)

    /**
     * Shared base of the three results; the payload field in each subclass is nullable whatever
     * resultCode holds.
     */
    abstract class Response(
            @JvmField val resultCode: LeaderboardResultCode,
            val key: String?
    )

    fun getLeaderboardInfo(
            leaderboardKey: String,
            option: LeaderboardOption,
            callback: InfoCallback
    )

    /**
     * Takes a cursor and a FetchDirection on top of the key, limit and option that the other entry
     * queries use.
     */
    fun getMoreEntries(
            leaderboardKey: String,
            cursor: String,
            limit: Int,
            direction: FetchDirection,
            option: LeaderboardOption,
            callback: EntriesCallback
    )

    fun getPlayerCentricEntries(
            leaderboardKey: String,
            limit: Int,
            option: LeaderboardOption,
            callback: EntriesCallback
    )

    fun getPlayerEntry(
            leaderboardKey: String,
            option: LeaderboardOption,
            callback: EntryCallback
    )

    fun getTopEntries(
            leaderboardKey: String,
            limit: Int,
            option: LeaderboardOption,
            callback: EntriesCallback
    )
}
