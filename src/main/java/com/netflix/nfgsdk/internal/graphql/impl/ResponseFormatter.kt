package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

/** The older stats fetcher's name for [traceId]: the response's trace id, if it has one. */
object ResponseFormatter {
    fun <D : Operation.Data> format(response: ApolloResponse<D>): String? = traceId(response)
}
