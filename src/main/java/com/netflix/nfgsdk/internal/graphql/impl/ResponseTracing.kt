package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

/** The older leaderboard fetchers' name for [traceId]. */
object ResponseTracing {
    fun <D : Operation.Data> jointTraceId(response: ApolloResponse<D>): String? = traceId(response)
}
