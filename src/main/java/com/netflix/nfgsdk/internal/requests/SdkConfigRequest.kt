package com.netflix.nfgsdk.internal.requests

import com.netflix.mediaclient.service.config.RuntimeConfigFetcher
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.SdkConfigParams

/**
 * Fetches the runtime SDK config for the device described by [params] (see
 * [RuntimeConfigFetcher.fetchRuntimeConfig]).
 */
internal class SdkConfigRequest(
    private val params: SdkConfigParams,
    private val repository: GraphQLClient,
) {
    /** Throws IllegalStateException when the request failed or gave no config. */
    suspend fun fetch(): NgpSdkConfigQuery.NgpSdkConfig =
        RuntimeConfigFetcher(repository).fetchRuntimeConfig(params)
            ?: throw IllegalStateException("SDK config request gave no config")
}
