/*
 * Fetches the first global asset's artwork URL through a GraphQL query and returns null instead of
 * throwing when the request or the result fails with an ApolloException.
 */
package com.netflix.nfgsdk.internal.metrics

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.netflix.nfgsdk.internal.graphql.client.GraphQlService
import com.netflix.nfgsdk.internal.graphql.data.LocalizedNetflixGamesLogoQuery as SystemMetricsQuery

class MetricStringReader(
    private val service: GraphQlService,
) {
    suspend fun readMetric(): String? {
        val query = SystemMetricsQuery()

        val response: ApolloResponse<SystemMetricsQuery.Data> = try {
            service.execute(query)
        } catch (e: ApolloException) {
            // A failed request exits early with null; exceptions other than ApolloException still
            // propagate.
            return null
        }

        // Any ApolloException while reading the result yields null.
        return try {
            // Null data, an empty or null asset list, or missing artwork all give null.
            response.data?.globalAssets?.firstOrNull()?.artwork?.url
        } catch (e: ApolloException) {
            null
        }
    }
}
