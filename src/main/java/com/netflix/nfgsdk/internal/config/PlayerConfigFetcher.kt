package com.netflix.nfgsdk.internal.config

import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.metrics.NetworkMetricsFetcher

/**
 * Fetches the in-game (experimentation player) config for the given custom context. Errors of the
 * request propagate to the caller.
 */
class PlayerConfigFetcher(
    private val params: Map<String, String>?,
    private val client: GraphQLClient,
) {
    suspend fun fetch(): String? = NetworkMetricsFetcher(params.orEmpty(), client).fetchMetric()
}
