package com.netflix.nfgsdk.internal.leaderboard.model

import com.netflix.games.data.leaderboards.LeaderboardResultCode
import com.netflix.games.internal.leaderboard.LeaderboardPage
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard
import com.netflix.nfgsdk.internal.leaderboard.fetch.outcomeCode
import com.netflix.nfgsdk.internal.leaderboard.fetch.toPage

/**
 * A page request's result: the page (null unless the status is OK), the status and the response's
 * operation reason.
 */
class EntriesPageResult private constructor(
    private val page: LeaderboardPage?,
    private val status: LeaderboardResultCode,
    private val operationReason: String?
) {
    fun page(): LeaderboardPage? = page

    fun status(): LeaderboardResultCode = status

    fun operationReason(): String? = operationReason

    companion object {
        /**
         * The board's outcome [typename] gives the status, as the in-build fetches map it; a board
         * without [entries] is ERROR_ENTRY_NOT_FOUND.
         */
        fun createPage(typename: String?, entries: LeaderboardEntries?, operationReason: String?): EntriesPageResult {
            val status = outcomeCode(typename, typename?.takeIf { it == NGPLeaderboard.type.name })
            return when {
                status != LeaderboardResultCode.OK -> EntriesPageResult(null, status, operationReason)
                entries == null -> EntriesPageResult(null, LeaderboardResultCode.ERROR_ENTRY_NOT_FOUND, operationReason)
                else -> EntriesPageResult(entries.toPage(), status, operationReason)
            }
        }
    }
}
