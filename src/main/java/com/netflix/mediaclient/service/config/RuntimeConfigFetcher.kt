package com.netflix.mediaclient.service.config

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.NgpCurrentPlatformGameQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpInGameConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.InGameConfigCustomContextKeyValuePair as NGPInGameConfigCustomContextKeyValuePair
import com.netflix.nfgsdk.internal.graphql.data.type.SdkConfigParams as NGPSdkConfigParams
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

/**
 * Fetches the SDK config agent's data from the backend: the runtime config, the current game and
 * the game's in-game config. Each fetch returns null when the request fails or the response has
 * errors or no data; the failure is logged.
 */
internal class RuntimeConfigFetcher(private val repository: GraphQLClient) {

    suspend fun fetchRuntimeConfig(params: NGPSdkConfigParams): NgpSdkConfigQuery.Data? =
        fetch("runtime config") { repository.query(NgpSdkConfigQuery(params)) }

    suspend fun fetchGameConfig(): NgpCurrentPlatformGameQuery.NgpCurrentPlatformGame? =
        fetch("current game") { repository.query(NgpCurrentPlatformGameQuery()) }?.ngpCurrentPlatformGame

    /**
     * The custom context goes to the backend as key/value pairs; the in-game config comes back as
     * its JSON text.
     */
    suspend fun fetchValue(params: Map<String, String>): String? {
        val customContext = params.map { (key, value) ->
            NGPInGameConfigCustomContextKeyValuePair(key = Optional.present(key), value = Optional.present(value))
        }
        return fetch("in-game config") { repository.query(NgpInGameConfigQuery(customContext)) }
            ?.ngpInGameConfig?.overriddenInGameConfig?.toString()
    }

    private suspend fun <D : Operation.Data> fetch(
        what: String,
        request: suspend () -> ApolloResponse<D>,
    ): D? = try {
        val response = request()
        if (response.hasErrors() || response.data == null) {
            Log.e(TAG, "Fetching $what failed: ${response.errors}", response.exception)
            null
        } else {
            response.data
        }
    } catch (e: Exception) {
        ConfigRuntime.logError("Fetching $what failed", e)
        null
    }

    companion object {
        private const val TAG = "nf_config_agent"
    }
}
