package com.netflix.nfgsdk.internal.graphql.client

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.netflix.mediaclient.network.graphql.client.request.RequestPriority

/**
 * Abstracts network operations.
 */
interface GraphQLClient {
    /**
     * By default a request has NORMAL priority, an empty tag and label, and uses the cache. query
     * takes no priority or cache-bypass option.
     */
    suspend fun <M : Mutation.Data> mutate(
        mutation: Mutation<M>,
        priority: RequestPriority = RequestPriority.NORMAL,
        tag: String = "",
        bypassCache: Boolean = false,
        label: String = "",
    ): ApolloResponse<M>

    suspend fun <Q : Query.Data> query(
        query: Query<Q>,
        tag: String = "",
        label: String = "",
    ): ApolloResponse<Q>
}
