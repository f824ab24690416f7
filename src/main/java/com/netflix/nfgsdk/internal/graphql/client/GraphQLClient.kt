package com.netflix.nfgsdk.internal.graphql.client

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.netflix.mediaclient.service.network.request.priority.RequestPriority

/**
 * Abstracts network operations.
 */
interface GraphQLClient {
    /**
     * By default a request has NORMAL priority, no forced profile, no request UUID, and does not
     * ask for user tokens. query takes no priority or user-token option.
     */
    suspend fun <M : Mutation.Data> mutate(
        mutation: Mutation<M>,
        priority: RequestPriority = RequestPriority.NORMAL,
        profileGuid: String? = null,
        sendUserTokens: Boolean = false,
        requestUuid: String? = null,
    ): ApolloResponse<M>

    suspend fun <Q : Query.Data> query(
        query: Query<Q>,
        profileGuid: String? = null,
        requestUuid: String? = null,
    ): ApolloResponse<Q>

    /** Callers name [query] executeQuery; hands on to it. */
    suspend fun <Q : Query.Data> executeQuery(
        query: Query<Q>,
        profileGuid: String? = null,
        requestUuid: String? = null,
    ): ApolloResponse<Q> = query(query, profileGuid, requestUuid)

    /** Callers name [query] execute; hands on to it. */
    suspend fun <Q : Query.Data> execute(
        query: Query<Q>,
        profileGuid: String? = null,
    ): ApolloResponse<Q> = query(query, profileGuid)
}
