/*
 * Turns GraphQL requests into persisted-query requests and checks the responses that come back.
 * intercept sets the HTTP method, stops the query document from being sent and tags the request
 * with a MetricElement. It then runs the rest of the chain inside a new flow whose responses go
 * through a PersistedQueryCollector. That collector calls back into this instance's two error
 * checks and addMetricContext for each response.
 */
package com.netflix.nfgsdk.internal.graphql.impl.request

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.ExecutionContext
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.http.HttpMethod
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PersistedQueryInterceptor(
    private val queryMethod: HttpMethod,
    private val altMethod: HttpMethod
) :
    ApolloInterceptor {

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        // Mutations always go over POST; other operations use the configured method
        val isMutation: Boolean = (request.operation is Mutation)
        val newRequest = request.newBuilder()
            .httpMethod(if (isMutation) HttpMethod.Post else queryMethod)
            .sendDocument(false)
            .addExecutionContext(MetricElement(true))
            .build()
        // The chain runs only when the returned flow is collected, and each new collection
        // proceeds with the request again.
        return flow {
            chain.proceed(newRequest)
                .collect(PersistedQueryCollector(this@PersistedQueryInterceptor, newRequest, this))
        }
    }

    internal fun isPersistedQueryNotFound(errors: List<Error>?): Boolean {
        // The whole message must match, ignoring case, so "persistedquerynotfound" counts but a
        // longer message that contains the phrase does not; a null error list gives false.
        return errors?.any { "PersistedQueryNotFound".equals(it.message, ignoreCase = true) }
            ?: false
    }

    internal fun isPersistedQueryNotSupported(errors: List<Error>?): Boolean {
        return errors?.any { "PersistedQueryNotSupported".equals(it.message, ignoreCase = true) }
            ?: false
    }

    internal fun <D : Operation.Data> addMetricContext(response: ApolloResponse<D>): ApolloResponse<D> {
        return response
            .newBuilder()
            .addExecutionContext(RequestFlagElement(true))
            .build()
    }

    public class MetricElement(public val metric: Boolean) : ExecutionContext.Element {

        public override val key: ExecutionContext.Key<MetricElement>
            get() = Key

        public companion object Key : ExecutionContext.Key<MetricElement>
    }

    companion object
}
