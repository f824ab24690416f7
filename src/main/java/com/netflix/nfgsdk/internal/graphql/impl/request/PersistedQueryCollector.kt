/*
 * Wraps a downstream flow collector so that each response from a persisted-query request is
 * checked before it is passed on. A response whose errors say the persisted query was not found or
 * not supported ends the flow with an exception. Any other response is forwarded with the extra
 * execution context that the interceptor adds.
 */
package com.netflix.nfgsdk.internal.graphql.impl.request

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.DefaultApolloException
import kotlinx.coroutines.flow.FlowCollector

internal class PersistedQueryCollector<D : Operation.Data>(
    private val interceptor: PersistedQueryInterceptor,
    private val request: ApolloRequest<D>,
    private val collector: FlowCollector<ApolloResponse<D>>
) : FlowCollector<ApolloResponse<D>> {
    override suspend fun emit(value: ApolloResponse<D>) {
        // Not-found is checked first, so a response carrying both errors reports not found.
        if (interceptor.isPersistedQueryNotFound(value.errors)) {
            throw DefaultApolloException(
                message = "Persisted query with operation ${request.operation} " +
                        "not found, requestUuid ${request.requestUuid}. This should never happen."
            )
        }
        if (interceptor.isPersistedQueryNotSupported(value.errors)) {
            throw DefaultApolloException(
                message = "Persisted query with operation ${request.operation} " +
                        "not supported, requestUuid ${request.requestUuid}. This should never happen."
            )
        }
        collector.emit(interceptor.addMetricContext(value))
    }
}
