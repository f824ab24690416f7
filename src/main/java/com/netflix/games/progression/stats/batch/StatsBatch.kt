/*
 * Sends a list of stored stats to the server in one GraphQL batch mutation and turns the reply
 * into one tagged result per stat. Construction converts each stat into an integer submit input,
 * and submit blocks the caller while the request runs, then pairs the server's results with the
 * stats by position. The result type names decide between success and specific errors. Transport
 * or GraphQL failures are rethrown as StatsException with a numeric code.
 */
package com.netflix.games.progression.stats.batch

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.TaggedResult
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatsException
import com.netflix.games.progression.stats.StatsUtil
import com.netflix.games.progression.stats.StatsUtil.StatMapper.toRecord
import com.netflix.games.progression.stats.campaign
import com.netflix.games.progression.stats.metric
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.progression.stats.db.Stat
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.network.request.priority.RequestPriority
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPStat_ArchivedStatDefinitionError as StatArchivedError
import com.netflix.nfgsdk.internal.graphql.data.type.UnknownStatDefinitionError as StatNotFoundError
import com.netflix.nfgsdk.internal.graphql.data.type.NGPStat_SubmitStatValueAsIntInput as StatRecordInput
import com.netflix.nfgsdk.internal.graphql.data.type.SubmitStatValueAsIntSuccess as StatSubmitSuccess
import com.netflix.nfgsdk.internal.graphql.impl.requestId
import kotlinx.coroutines.runBlocking

internal class StatsBatch(
    private val userAgent: UserAgent,
    private val stats: List<Stat>,
    private val tag: String?,
) : Batch {

    /**
     * Each input uses the stat's name, its metric truncated to Int and its uniqueKey as the
     * idempotent key; input order matches stats, which mapResults relies on.
     */
    private val records = stats.map {
        StatRecordInput(
            statDefinitionName = it.name,
            statValue = it.metric.toInt(),
            idempotentKey = it.uniqueKey,
        )
    }

    /**
     * The mutation is built once at construction, so every submit on this batch sends the same
     * inputs.
     */
    private val proxyHelper = SubmitStatsBatchMutation(records)

    fun helper() = proxyHelper

    @Throws(StatsException::class)
    override fun submit() = runBlocking {
        Log.d(TAG, "executing SubmitStatsBatchRequest")
        stats.forEach {
            Log.d(TAG, it.toString())
        }

        // Declared outside the try so the catch can inspect the GraphQL errors of a response that
        // arrived but failed the no-errors check.
        var response: ApolloResponse<*>? = null

        try {
            val repo = userAgent.getGraphQLRepository()
            val h = helper()
            val results = repo.execute(
                h,
                RequestPriority.NORMAL,
                tag,
                campaign = stats.first().campaign,
            )
            response = results

            mapResults(
                results = results.dataAssertNoErrors().results,
                resultTag = results.requestId(),
            )
        } catch (e: ApolloException) {
            Log.e(TAG, "ApolloException ${e.localizedMessage}")

            // Network failures and UNAVAILABLE errors get their own codes; everything else is -1.
            val code = when (e) {
                is ApolloNetworkException -> -7
                else -> {
                    // If execute itself threw, response is still null and this yields -1; the
                    // UNAVAILABLE check scans every error, not only the first.
                    if (response?.errors.isNullOrEmpty()) {
                        -1
                    } else if (response?.errors?.firstOrNull { it.extensions?.get("errorType") == "UNAVAILABLE" } != null) {
                        -8
                    } else {
                        -1
                    }
                }
            }

            // The ApolloException is kept as the cause, and no partial results are returned on
            // this path.
            throw StatsException(
                code = code,
                message = "SubmitStatsBatchRequest threw an exception",
                cause = e,
            )
        }
    }

    private fun mapResults(
        results: List<SubmitStatsBatchMutation.NgpStat_submitStatValuesAsInt>?,
        resultTag: String?,
    ): List<TaggedResult<SubmitStatRecordResult>> {
        // Because results are paired with stats by index, a missing list or any count mismatch
        // marks every stat with -1; for example, 3 stats and 2 results give three -1 errors.
        return if (results == null || results.size != stats.size) {
            val size1 = results?.size
            val size2 = stats.size
            Log.e(
                TAG,
                "Result list size $size1 does not match input list size $size2",
            )
            StatsUtil.StatMapper.resultsFor(
                code = -1,
                stats = stats,
                resultTag = resultTag,
            )
        } else {
            buildList {
                stats.indices.forEach { index: Int ->
                    val result = results[index]
                    val wrappedResult: NetflixResult<SubmitStatRecordResult> =
                        when (result.__typename) {
                            StatSubmitSuccess.type.name -> {
                                val resultValue = result.submitStatResult.aggregatedStat
                                NetflixResult.withData(
                                    data = SubmitStatRecordResult(
                                        submittedRecord = stats[index].toRecord(),
                                        aggregatedValue = resultValue?.let {
                                            AggregatedStat(
                                                statName = it.statName,
                                                value = it.value,
                                            )
                                        },
                                    ),
                                )
                            }

                            StatNotFoundError.type.name -> {
                                NetflixResult.withError(
                                    errorCode = -3001,
                                    errorMessage = "Stat name \"${stats[index].name}\" not found",
                                )
                            }

                            StatArchivedError.type.name -> {
                                NetflixResult.withError(
                                    errorCode = -3003,
                                    errorMessage = "Stat name \"${stats[index].name}\" has been archived",
                                )
                            }

                            else -> {
                                // Any typename not listed above becomes a -1 error whose message
                                // names the stat and its metric.
                                Log.e(
                                    TAG,
                                    "Unknown typename: ${result.__typename}",
                                )
                                NetflixResult.withError(
                                    errorCode = -1,
                                    errorMessage =
                                    "Unknown typename in response when submitting stat record {\"${stats[index].name}\", ${stats[index].metric}}",
                                )
                            }
                        }

                    // Every entry, success or error, is tagged with the response's request id,
                    // giving one entry per stat in input order.
                    add(
                        element = TaggedResult(
                            wrapped = wrappedResult,
                            tag = resultTag,
                        ),
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "nf_SubmitStatBatchRequest"
    }
}
