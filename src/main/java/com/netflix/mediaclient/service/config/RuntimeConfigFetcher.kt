package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpCurrentPlatformGameQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSdkConfigParams
import com.netflix.nfgsdk.internal.graphql.data.type.SdkConfigParams as NGPSdkConfigParams
import com.netflix.nfgsdk.internal.metrics.MetricFetcher
import com.netflix.nfgsdk.internal.metrics.NetworkMetricsFetcher
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches the SDK config agent's data from the backend: the runtime config ([MetricFetcher]), the
 * current game and the game's in-game config ([NetworkMetricsFetcher]). Each fetch returns null
 * when the request fails or the response has errors or no data; the failure is logged.
 */
internal class RuntimeConfigFetcher(private val repository: GraphQLClient) {

    suspend fun fetchRuntimeConfig(params: NGPSdkConfigParams): NgpSdkConfigQuery.NgpSdkConfig? =
        fetch("runtime config") {
            MetricFetcher(params.androidParams.getOrNull() ?: NGPAndroidSdkConfigParams(), repository).fetch()
        }

    suspend fun fetchGameConfig(): NgpCurrentPlatformGameQuery.NgpCurrentPlatformGame? =
        fetch("current game") { repository.query(NgpCurrentPlatformGameQuery()).dataAssertNoErrors.ngpCurrentPlatformGame }

    suspend fun fetchValue(params: Map<String, String>): String? =
        fetch("in-game config") { NetworkMetricsFetcher(params, repository).fetchMetric() }

    private suspend fun <T> fetch(what: String, request: suspend () -> T): T? = try {
        request()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ConfigRuntime.logError("Fetching $what failed", e)
        null
    }
}
