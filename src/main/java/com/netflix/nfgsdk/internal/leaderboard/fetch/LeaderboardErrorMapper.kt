package com.netflix.nfgsdk.internal.leaderboard.fetch

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.data.leaderboards.LeaderboardResultCode

/**
 * The result code of a fetch that threw: as the first commit's LeaderboardUtils.toError, only a
 * network failure is ERROR_NETWORK, anything else ERROR_INTERNAL.
 */
object LeaderboardErrorMapper {
    fun toResult(error: Throwable): LeaderboardResultCode = when (error) {
        is ApolloNetworkException -> LeaderboardResultCode.ERROR_NETWORK
        else -> LeaderboardResultCode.ERROR_INTERNAL
    }
}
