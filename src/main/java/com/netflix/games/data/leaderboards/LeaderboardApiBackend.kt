/*
 * Adapts LeaderboardApi's callback-style fetches to the LeaderboardBackend interface and holds no
 * state beyond api. Each method forwards its arguments unchanged and converts the result handed to
 * its lambda into the matching backend result. The three list fetches share toEntriesResult, while
 * the info and single-entry fetches build their own result types.
 */
package com.netflix.games.data.leaderboards

import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.sdk.leaderboard.LeaderboardApi

/**
 * LeaderboardBackend answered by the SDK's leaderboard requests ([LeaderboardApi], e.g.
 * nfgsdk.internal.leaderboard.LeaderboardImpl): each result passes on with its code, and the
 * backend's request id as the result's key. Callbacks run where [api] answers (the main thread).
 */
internal class LeaderboardApiBackend(private val api: LeaderboardApi) : LeaderboardBackend {
    override fun getLeaderboardInfo(
            leaderboardKey: String,
            option: LeaderboardOption,
            callback: LeaderboardBackend.InfoCallback
    ) {
        api.fetchInfo(leaderboardKey, option) {
            // Copies info, status and requestId straight across; requestId becomes the result's
            // key.
            callback.onResult(LeaderboardBackend.InfoResult(it.info, it.status, it.requestId))
        }
    }

    override fun getMoreEntries(
            leaderboardKey: String,
            cursor: String,
            limit: Int,
            direction: FetchDirection,
            option: LeaderboardOption,
            callback: LeaderboardBackend.EntriesCallback
    ) {
        // The cursor, limit and direction go to fetchMore untouched, with no checks at this layer.
        api.fetchMore(leaderboardKey, cursor, limit, direction, option) { callback.onResult(it.toEntriesResult()) }
    }

    override fun getPlayerCentricEntries(
            leaderboardKey: String,
            limit: Int,
            option: LeaderboardOption,
            callback: LeaderboardBackend.EntriesCallback
    ) {
        // Same conversion as the other list fetches; only the api call differs.
        api.fetchAroundUser(leaderboardKey, limit, option) { callback.onResult(it.toEntriesResult()) }
    }

    override fun getPlayerEntry(
            leaderboardKey: String,
            option: LeaderboardOption,
            callback: LeaderboardBackend.EntryCallback
    ) {
        // The single-entry result carries the entry rather than a page.
        api.fetchUser(leaderboardKey, option) {
            callback.onResult(LeaderboardBackend.EntryResult(it.entry, it.status, it.requestId))
        }
    }

    override fun getTopEntries(
            leaderboardKey: String,
            limit: Int,
            option: LeaderboardOption,
            callback: LeaderboardBackend.EntriesCallback
    ) {
        api.fetchTop(leaderboardKey, limit, option) { callback.onResult(it.toEntriesResult()) }
    }

    /**
     * Copies page, status and requestId field for field into the backend's entries result.
     */
    private fun LeaderboardApi.Result.toEntriesResult() = LeaderboardBackend.EntriesResult(page, status, requestId)
}
