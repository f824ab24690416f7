package com.netflix.nfgsdk.internal.leaderboard.fetch

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Query
import com.netflix.games.core.leaderboards.LeaderboardResults.EntriesResult
import com.netflix.games.data.leaderboards.LeaderboardResultCode
import com.netflix.games.leaderboard.model.LeaderboardResults.EntryResult
import com.netflix.games.leaderboard.model.LeaderboardResults.InfoResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.fragment.RecurringStateEntries
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardVersionNotFoundError
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardNonRecurringErrorType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardNotFoundError
import com.netflix.nfgsdk.internal.graphql.impl.traceId
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardEntryImpl
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardInfoImpl
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardPageImpl
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntry as EntryFragment

/*
 * The steps every leaderboard fetch shares: the query goes out for the current profile under the
 * fetch's request id; the board's outcome type gives the result code; the generated fragments map
 * to the leaderboard model, answered as the first commit's fetchers answer (the value, the result
 * code and the backend's trace id).
 */

internal suspend fun <D : Query.Data> UserAgent.queryLeaderboard(query: Query<D>, requestId: String): ApolloResponse<D> =
    graphQLRepository.query(query, profileGuid = getCurrentProfileGuid(), requestUuid = requestId)

/**
 * OK when the outcome is the leaderboard ([board] not null); else the error type's code: an
 * unknown board, a missing version, a board without occurrences. No outcome at all is
 * ERROR_UNKNOWN.
 */
internal fun outcomeCode(typename: String?, board: Any?): LeaderboardResultCode = when {
    board != null -> LeaderboardResultCode.OK
    typename == NGPLeaderboardNotFoundError.type.name -> LeaderboardResultCode.ERROR_UNKNOWN_LEADERBOARD
    typename == LeaderboardVersionNotFoundError.type.name -> LeaderboardResultCode.ERROR_VERSION_NOT_FOUND
    typename == NGPLeaderboardNonRecurringErrorType.type.name -> LeaderboardResultCode.ERROR_LEADERBOARD_NON_RECURRING
    else -> LeaderboardResultCode.ERROR_UNKNOWN
}

/**
 * A page of the board; a board without the requested entries is ERROR_ENTRY_NOT_FOUND.
 */
internal fun pageResult(
    response: ApolloResponse<*>,
    typename: String?,
    board: Any?,
    entries: LeaderboardEntries?
): EntriesResult {
    val code = outcomeCode(typename, board)
    return when {
        code != LeaderboardResultCode.OK -> EntriesResult(null, code, traceId(response))
        entries == null -> EntriesResult(null, LeaderboardResultCode.ERROR_ENTRY_NOT_FOUND, traceId(response))
        else -> EntriesResult(entries.toPage(), code, traceId(response))
    }
}

/**
 * The player's entry; a board without it is ERROR_ENTRY_NOT_FOUND.
 */
internal fun entryResult(
    response: ApolloResponse<*>,
    typename: String?,
    board: Any?,
    entry: EntryFragment?
): EntryResult {
    val code = outcomeCode(typename, board)
    return when {
        code != LeaderboardResultCode.OK -> EntryResult(null, code, traceId(response))
        entry == null -> EntryResult(null, LeaderboardResultCode.ERROR_ENTRY_NOT_FOUND, traceId(response))
        else -> EntryResult(entry.toEntry(), code, traceId(response))
    }
}

/**
 * The board's name, its number of player entries (0 when the backend gives none) and, for a
 * recurring board, the start of this occurrence and of the next.
 */
internal fun infoResult(
    response: ApolloResponse<*>,
    typename: String?,
    name: String?,
    totalPlayerEntries: Int?,
    recurringState: RecurringStateEntries?
): InfoResult {
    val code = outcomeCode(typename, name)
    if (code != LeaderboardResultCode.OK) {
        return InfoResult(null, code, traceId(response))
    }
    val info = LeaderboardInfoImpl(
        name,
        totalPlayerEntries ?: 0,
        recurringState?.nextStartDate?.toString(),
        recurringState?.startDate?.toString()
    )
    return InfoResult(info, code, traceId(response))
}

internal fun LeaderboardEntries.toPage(): LeaderboardPageImpl {
    val info = pageInfo.pageInfo
    return LeaderboardPageImpl(
        info.startCursor,
        info.endCursor,
        info.hasNextPage,
        info.hasPreviousPage,
        edges.map { it.node.leaderboardEntry.toEntry() }
    )
}

internal fun EntryFragment.toEntry(): LeaderboardEntryImpl = with(player.publicUser) {
    LeaderboardEntryImpl(position, rank, statValueAsInt.toLong(), id, publicIdentity?.handle?.fullHandle)
}
