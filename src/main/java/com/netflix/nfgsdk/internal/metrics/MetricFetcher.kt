/*
 * Runs one GraphQL config query built from the stored parameters through the service and returns
 * its ngpSdkConfig result.
 */
package com.netflix.nfgsdk.internal.metrics

import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.client.GraphQlService
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery as MetricQuery
import com.netflix.nfgsdk.internal.graphql.data.type.SdkConfigParams as HttpEntityInput
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSdkConfigParams as MetricInput

class MetricFetcher(
    private val metric: MetricInput,
    private val service: GraphQlService
) {
    suspend fun fetch(): MetricQuery.NgpSdkConfig {
        // metric has a non-null type, so presentIfNotNull always wraps it as Present.
        val query = MetricQuery(HttpEntityInput(Optional.presentIfNotNull(metric)))
        val response = service.execute(query)
        // dataAssertNoErrors throws when the response has errors or no data.
        return response.dataAssertNoErrors().ngpSdkConfig
    }
}
