/*
 * Turns a string map into key/value inputs for an in-game config query, runs it through the client
 * and returns the overridden config as text.
 */
package com.netflix.nfgsdk.internal.metrics

import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.util.GsonProvider
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient as GraphQlService
import com.netflix.nfgsdk.internal.graphql.data.NgpInGameConfigQuery as NetworkMetricsQuery
import com.netflix.nfgsdk.internal.graphql.data.type.InGameConfigCustomContextKeyValuePair as NetworkSpeedInput

class NetworkMetricsFetcher(
    private val params: Map<String, String>,
    private val service: GraphQlService
) {
    /**
     * There is one input per map entry, in the map's iteration order; an empty map sends an empty
     * list.
     */
    private fun buildInputs(): List<NetworkSpeedInput> = params.map {
        NetworkSpeedInput(Optional.Present(it.key), Optional.Present(it.value))
    }

    // Non-string results are serialized to JSON.
    suspend fun fetchMetric(): String? {
        val query = NetworkMetricsQuery(buildInputs())
        val response = service.query(query)
        // Strings are returned as is because toJson would wrap them in quotes, and null stays null
        // rather than becoming the text null.
        return when (val metric = response.dataAssertNoErrors.ngpInGameConfig.overriddenInGameConfig) {
            is String -> metric
            null -> null
            else -> GsonProvider.gson().toJson(metric)
        }
    }
}
