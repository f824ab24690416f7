package com.netflix.nfgsdk.internal.metrics

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

/** Apollo's [ApolloResponse.dataAssertNoErrors]: throws on GraphQL errors or missing data. */
internal fun <D : Operation.Data> ApolloResponse<D>.dataAssertNoErrors(): D = dataAssertNoErrors
