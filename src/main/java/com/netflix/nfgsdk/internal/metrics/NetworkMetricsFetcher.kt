package com.netflix.nfgsdk.internal.metrics

import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.util.Utility
import com.netflix.nfgsdk.internal.graphql.client.GraphQlService
import com.netflix.nfgsdk.internal.graphql.data.NetworkMetricsQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkSpeedInput

class NetworkMetricsFetcher(
    private val params: Map<String, String>,
    private val service: GraphQlService
) {
    /**
     * One input per map entry, key and value both sent as Present; an empty map sends an empty
     * list.
     */
    private fun buildInputs(): List<NetworkSpeedInput> = params.map {
        NetworkSpeedInput(Optional.Present(it.key), Optional.Present(it.value))
    }

    // Non-string results are serialized to JSON.
    suspend fun fetchMetric(): String? {
        val query = NetworkMetricsQuery(buildInputs())
        val response = service.execute(query)
        return when (val metric = response.dataAssertNoErrors().metrics.metric) {
            is String -> metric
            // Checked before Gson, so a missing metric returns null rather than the text "null".
            null -> null
            else -> Utility.baseGson().toJson(metric)
        }
    }
}
