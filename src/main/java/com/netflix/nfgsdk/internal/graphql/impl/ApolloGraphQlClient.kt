package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.http.HttpMethod
import com.netflix.mediaclient.service.network.request.priority.RequestPriority
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.impl.client.ApolloClientHolder
import com.netflix.nfgsdk.internal.qoe.api.network.QoeHttpApi

/**
 * [GraphQLClient] backed by [ApolloClientHolder]. Every request is sent as an HTTP POST
 * with its priority header, plus the profile GUID and request UUID headers when given;
 * when a QoE tracker is available it supplies the user action id and is told about each response.
 */
class ApolloGraphQlClient(
    private val holder: ApolloClientHolder,
    private val metrics: QoeHttpApi? = holder.qoeHttpApi,
) : GraphQLClient {

    override suspend fun <Q : Query.Data> query(
        query: Query<Q>,
        profileGuid: String?,
        requestUuid: String?,
    ): ApolloResponse<Q> {
        val call = holder.apolloClient.query(query)
        // Queries always go out at NORMAL priority; only mutate lets the caller pick one.
        val qoeMetricName = addHeaders(call, profileGuid, requestUuid, RequestPriority.NORMAL)
        return execute(call, qoeMetricName)
    }

   override suspend fun <M : Mutation.Data> mutate(
        mutation: Mutation<M>,
        priority: RequestPriority,
        profileGuid: String?,
        sendUserTokens: Boolean,
        requestUuid: String?,
    ): ApolloResponse<M> {
        val call = holder.apolloClient.mutation(mutation)
        // The header is only added when asked for; false adds nothing rather than sending "false".
        if (sendUserTokens) {
            call.addHttpHeader(HEADER_USER_TOKENS, "true")
        }
        val qoeMetricName = addHeaders(call, profileGuid, requestUuid, priority)
        return execute(call, qoeMetricName)
    }


    private fun <O : Operation.Data> addHeaders(
        call: ApolloCall<O>,
        profileGuid: String?,
        requestUuid: String?,
        priority: RequestPriority,
    ): String? {
        // The id is null when there is no tracker, and then no tracing headers are added.
        val qoeMetricName = metrics?.getRequestKey(call)
         // Every operation is sent as POST, queries included.
         call.addHttpHeader(HEADER_VOLLEY_PRIORITY, priority.toString())
            .httpMethod(HttpMethod.Post)
        if (qoeMetricName != null) {
            // The same id is sent both as the user action id and as the top-level request UUID.
            call.addHttpHeader(HEADER_USER_ACTION_ID, qoeMetricName)
                .addHttpHeader(HEADER_TOP_LEVEL_UUID, qoeMetricName)
        }
        // Null and empty values are both skipped, so an empty string never goes out as a header.
        if (!profileGuid.isNullOrEmpty()) {
            call.addHttpHeader(HEADER_PROFILE_GUID, profileGuid)
        }
        if (!requestUuid.isNullOrEmpty()) {
            call.addHttpHeader(HEADER_REQUEST_UUID, requestUuid)
        }
        return qoeMetricName
    }

    /**
     * Executes [call] and reports its response to the QoE tracker, if there is one.
     */
    private suspend fun <O : Operation.Data> execute(
        call: ApolloCall<O>, 
        qoeMetricName: String?,
    ): ApolloResponse<O> {
        // If execution throws, the tracker is not told about the request.
        val response = call.executeV3()
        metrics?.handleResponse(call, response, qoeMetricName)
        return response
    }

    private companion object {
        private const val HEADER_USER_ACTION_ID = "X-Netflix.tracing.cl.userActionId"
        private const val HEADER_TOP_LEVEL_UUID = "X-Netflix.request.toplevel.uuid"
        private const val HEADER_PROFILE_GUID = "X-Netflix-Internal-Profile-Guid"
        private const val HEADER_REQUEST_UUID = "X-Netflix.request.uuid"
        private const val HEADER_USER_TOKENS = "X-Netflix-Internal-Request-User-Tokens"
        private const val HEADER_VOLLEY_PRIORITY = "X-Netflix-Internal-Volley-Priority"
    }
}
