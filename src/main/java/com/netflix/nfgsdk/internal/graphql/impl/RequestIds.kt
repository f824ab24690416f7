package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

/** The older stats batch's name for [traceId]: the response's trace id, if it has one. */
fun <D : Operation.Data> ApolloResponse<D>.requestId(): String? = traceId(this)

/** The older achievements requests' name for [traceId]: the response's trace id, if it has one. */
fun <D : Operation.Data> extractRequestId(response: ApolloResponse<D>): String? = traceId(response)
