package com.netflix.games.progression.stats.remote

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.ResultHolder
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatRecord
import com.netflix.games.progression.stats.StatsException
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.progression.stats.db.Stat
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPStat_SubmitStatValueAsIntInput
import com.netflix.nfgsdk.internal.graphql.impl.traceId
import kotlinx.coroutines.runBlocking

/**
 * One batch of stored stats sent to the backend, with [results] paired to the stats by position.
 * The rules are those of the first commit's stats batch (batch/StatsBatch): a failed request
 * throws [StatsException] (-7 network, -8 unavailable, -1 otherwise); a reply whose length does
 * not match fails every stat with -1; an unknown stat is -3001, an archived one -3003.
 */
internal class StatsSubmitter private constructor(
    val results: List<ResultHolder<SubmitStatRecordResult>>,
) {
    companion object {
        private const val TAG = "nf_StatsSubmitter"

        /**
         * Blocks the calling thread until the request completes. Each stat's key is its
         * idempotent key, so a batch sent twice counts once.
         */
        @Throws(StatsException::class)
        fun submit(userAgent: UserAgent, stats: List<Stat>, profileGuid: String): StatsSubmitter = runBlocking {
            val mutation = SubmitStatsBatchMutation(
                stats.map { NGPStat_SubmitStatValueAsIntInput(it.name, it.value.toInt(), it.uniqueKey) }
            )
            var response: ApolloResponse<SubmitStatsBatchMutation.Data>? = null
            try {
                response = userAgent.graphQLRepository.mutate(mutation, profileGuid = profileGuid)
                val outcomes = response.dataOrThrow().ngpStat_submitStatValuesAsInts
                StatsSubmitter(resultsFor(stats, outcomes, traceId(response)))
            } catch (e: ApolloException) {
                Log.e(TAG, "ApolloException ${e.localizedMessage}")
                val code = when {
                    e is ApolloNetworkException -> -7
                    response?.errors?.any { it.extensions?.get("errorType") == "UNAVAILABLE" } == true -> -8
                    else -> -1
                }
                throw StatsException(code, "SubmitStatsBatch failed", e)
            }
        }

        private fun resultsFor(
            stats: List<Stat>,
            outcomes: List<SubmitStatsBatchMutation.NgpStat_submitStatValuesAsInt>,
            traceId: String?,
        ): List<ResultHolder<SubmitStatRecordResult>> {
            if (outcomes.size != stats.size) {
                Log.e(TAG, "Result list size ${outcomes.size} does not match input list size ${stats.size}")
                return stats.map { ResultHolder(NetflixResult.withError(-1), traceId) }
            }
            return stats.mapIndexed { i, stat ->
                val outcome = outcomes[i].statOutcome
                val success = outcome.onNGPStat_SubmitStatValueAsIntSuccess
                val result: NetflixResult<SubmitStatRecordResult> = when {
                    success != null -> NetflixResult.withData(
                        SubmitStatRecordResult(
                            StatRecord(stat.name, stat.value.toInt()),
                            AggregatedStat(success.statDefinitionName, success.aggregatedStatValue)
                        )
                    )
                    outcome.onNGPStat_UnknownStatDefinitionError != null ->
                        NetflixResult.withError(-3001, "Stat name \"${stat.name}\" not found")
                    outcome.onNGPStat_ArchivedStatDefinitionError != null ->
                        NetflixResult.withError(-3003, "Stat name \"${stat.name}\" has been archived")
                    else -> NetflixResult.withError(-1, "Unknown typename ${outcome.__typename} for stat ${stat.name}")
                }
                ResultHolder(result, traceId)
            }
        }
    }
}
