/*
 * Turns GraphQL leaderboard responses into LeaderboardOperationResult values by matching
 * __typename strings against generated type names. Both public entry points go through guarded,
 * which calls dispatch on the leaderboard typename and runs the supplied lambda only when that
 * typename names Leaderboard. In resultOfOperation the lambda then checks the entry typename in
 * resultForTypename, while resultFor converts the entry fragment straight away. toResult and
 * toMetrics build the OK payload, keeping only EntryStat stats and reading each stat value through
 * firstAsLong. The companion holds no state, so its calls need no particular order.
 */
package com.netflix.nfgsdk.internal.leaderboard.requests

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntryFragment
import com.netflix.nfgsdk.internal.graphql.data.type.EntryNotFoundError
import com.netflix.nfgsdk.internal.graphql.data.type.EntryStat
import com.netflix.nfgsdk.internal.graphql.data.type.Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntry
import com.netflix.nfgsdk.internal.graphql.data.type.NonRecurringLeaderboardError
import com.netflix.nfgsdk.internal.graphql.data.type.UnknownLeaderboardError
import com.netflix.nfgsdk.internal.graphql.data.type.VersionNotFoundError
import com.netflix.nfgsdk.internal.leaderboard.data.LeaderboardEntryData
import com.netflix.nfgsdk.internal.leaderboard.data.LeaderboardOperationResult
import com.netflix.nfgsdk.internal.leaderboard.data.LeaderboardStatData

class LeaderboardUtils {
    companion object Helper {
        /**
         * Maps any throwable to a status and logs its message either way: an
         * ApolloNetworkException gives ERROR_NETWORK, and every other throwable, including other
         * ApolloExceptions, gives ERROR_INTERNAL.
         */
        fun toError(error: Throwable): com.netflix.games.leaderboard.model.LeaderboardStatus {
            Log.e("nf_leaderboard_utils", "ApolloException ${error.localizedMessage}")
            return when (error) {
                is ApolloNetworkException -> com.netflix.games.leaderboard.model.LeaderboardStatus.ERROR_NETWORK
                else -> com.netflix.games.leaderboard.model.LeaderboardStatus.ERROR_INTERNAL
            }
        }

        /**
         * Reads only the first argument, so an Int 5, a Long 5 and a Double 5.9 all give 5L. Null
         * or any non-Number throws a plain Exception, which is not an ApolloException, so guarded
         * does not catch it. With no arguments, first() throws NoSuchElementException.
         */
        fun firstAsLong(vararg values: Any?): Long {
            return when (val first = values.first()) {
                is Number -> first.toLong()
                else -> throw Exception("not a number")
            }
        }

        /** Checks the leaderboard typename first, then the typename of the requested entry. */
        fun resultOfOperation(
            operation: String?,
            leaderboard: String?,
            submission: LeaderboardEntryFragment?,
            leaderboardId: String?
        ) = guarded(operation, leaderboardId) { resultForTypename(leaderboard, submission, leaderboardId) }

        /**
         * Unlike resultOfOperation, no entry typename is checked: once the leaderboard typename
         * matches, the fragment is converted to an OK result even if it is null.
         */
        fun resultFor(
            leaderboard: String?,
            submission: LeaderboardEntryFragment?,
            leaderboardId: String?
        ) = guarded(leaderboard, leaderboardId) { resultFromAccept(submission, leaderboardId) }

        private fun guarded(
            from: String?,
            leaderboardId: String?,
            function: () -> LeaderboardOperationResult
        ): LeaderboardOperationResult {
            // Only ApolloException is caught, and it becomes ERROR_INTERNAL with the given id;
            // other exceptions reach the caller, and a successful result is logged before it is
            // returned.
            return try {
                dispatch(from, leaderboardId, function).also { Log.d("nf_leaderboard_utils", "result $it") }
            } catch (ex: ApolloException) {
                Log.e("nf_leaderboard_utils", "ApolloException ${ex.localizedMessage}")
                LeaderboardOperationResult(com.netflix.games.leaderboard.model.LeaderboardStatus.ERROR_INTERNAL, leaderboardId)
            }
        }

        private fun dispatch(
            typename: String?,
            leaderboardId: String?,
            f: () -> LeaderboardOperationResult
        ): LeaderboardOperationResult {
            // A null or unrecognised typename falls to the else branch and yields ERROR_UNKNOWN;
            // the lambda runs only in the Leaderboard case, so its checks never apply to other
            // responses.
            return when (typename) {
                Leaderboard.type.name -> f()
                UnknownLeaderboardError.type.name -> LeaderboardOperationResult(com.netflix.games.leaderboard.model.LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD, leaderboardId)
                else -> {
                    Log.e("nf_leaderboard_utils", "Unknown typename: $typename")
                    LeaderboardOperationResult(com.netflix.games.leaderboard.model.LeaderboardStatus.ERROR_UNKNOWN, leaderboardId)
                }
            }
        }

        private fun resultForTypename(
            typename: String?,
            leaderboard: LeaderboardEntryFragment?,
            leaderboardId: String?
        ): LeaderboardOperationResult {
            // Each error typename maps to its own status and keeps the leaderboard id, and only
            // LeaderboardEntry produces an OK result from the fragment; the else case carries no
            // id.
            return when (typename) {
                LeaderboardEntry.type.name -> toResult(leaderboard, leaderboardId)
                EntryNotFoundError.type.name -> LeaderboardOperationResult(com.netflix.games.leaderboard.model.LeaderboardStatus.ERROR_ENTRY_NOT_FOUND, leaderboardId)
                NonRecurringLeaderboardError.type.name -> LeaderboardOperationResult(com.netflix.games.leaderboard.model.LeaderboardStatus.ERROR_LEADERBOARD_NON_RECURRING, leaderboardId)
                VersionNotFoundError.type.name -> LeaderboardOperationResult(com.netflix.games.leaderboard.model.LeaderboardStatus.ERROR_VERSION_NOT_FOUND, leaderboardId)
                else -> {
                    Log.e("nf_leaderboard_utils", "Unknown typename: $typename")
                    LeaderboardOperationResult(com.netflix.games.leaderboard.model.LeaderboardStatus.ERROR_UNKNOWN, null)
                }
            }
        }

        private fun resultFromAccept(diff: LeaderboardEntryFragment?, leaderboardId: String?): LeaderboardOperationResult {
            return toResult(diff, leaderboardId)
        }

        private fun toResult(
            data: LeaderboardEntryFragment?,
            leaderboardId: String?
        ): LeaderboardOperationResult {
            // A null fragment, entry or details object still gives status OK: for example, data =
            // null yields a null score and platformData, both flags false and an empty metrics
            // list.
            return with(data?.entry?.entryDetailsFragment) {
                LeaderboardOperationResult(
                    com.netflix.games.leaderboard.model.LeaderboardStatus.OK,
                    leaderboardId,
                    LeaderboardEntryData(
                        score = this?.score,
                        platformData = this?.platformData,
                        scoreRejected = this?.scoreRejected ?: false,
                        scoreTruncated = this?.scoreTruncated ?: false,
                        metrics = toMetrics(data?.stats)
                    )
                )
            }
        }

        // Only stats of the EntryStat type are kept.
        private fun toMetrics(metrics: List<LeaderboardEntryFragment.Stat>?) = metrics?.mapNotNull { metric ->
            with(metric.node) {
                // Stats whose node typename is not EntryStat map to null and mapNotNull drops
                // them, so three stats with one of another type yield two LeaderboardStatData; a
                // null stats list becomes an empty list.
                if (__typename == EntryStat.type.name) {
                    with(statFragment) {
                        LeaderboardStatData(
                            value = firstAsLong(value),
                            dimen = dimen,
                            index = index,
                            overview = detail.statDetailsFragment.overview,
                            slot = detail.statDetailsFragment.slot?.content?.text
                        )
                    }
                } else null
            }
        } ?: emptyList()
    }
}
