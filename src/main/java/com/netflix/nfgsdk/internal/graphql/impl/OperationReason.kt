package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

/** The older leaderboard requests' name for the response's [traceId]. */
object ResponseUtils {
    fun <D : Operation.Data> operationReason(response: ApolloResponse<D>): String? = traceId(response)
}
