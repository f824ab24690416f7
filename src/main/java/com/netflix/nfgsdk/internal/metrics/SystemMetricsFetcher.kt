/*
 * Runs a parameterless LoggerDelegateQuery through the service and returns its logger field.
 */
package com.netflix.nfgsdk.internal.metrics

import com.netflix.nfgsdk.internal.graphql.client.GraphQlService
import com.netflix.nfgsdk.internal.graphql.data.LoggerDelegateQuery

class SystemMetricsFetcher(
    private val service: GraphQlService
) {
    suspend fun fetch(): LoggerDelegateQuery.Logger {
        val query = LoggerDelegateQuery()

        val r = service.execute(query)
        // Throws if the response carries errors or no data.
        return r.dataAssertNoErrors().logger
    }
}
